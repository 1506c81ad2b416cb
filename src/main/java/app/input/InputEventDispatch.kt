/*
 * Forwards one input event and its URI to the owning repository's store, suspending until dispatch
 * returns.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class InputEventDispatch(
    private val owner: InputRepository,
    private val uri: Uri,
    private val event: InputEvent,
) {

    suspend fun run() {
        owner.store.dispatchEvent(uri, event)
    }
}
