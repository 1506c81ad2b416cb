/*
 * Hands one URI to the owner's store for dispatch, suspending until it returns.
 */
package app.input

import android.net.Uri

class UriDispatch(
    private val owner: InputRepository,
    private val uri: Uri,
) {

    suspend fun run() {
        owner.store.dispatchUri(uri)
    }
}
