/*
 * Searches the Firestore "layouts" collection: it empties the view model's layout groups, waits
 * 500 ms, then runs a keyword query or a name-ordered listing whose result goes to
 * QuerySnapshotHandler.
 */
package app.layoutsearch

import android.util.Log
import app.ble.QuerySnapshotHandler
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel
import app.callbacks.ActivityResultContractFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LayoutSearchCoroutine(
    private val query: String,
    private val viewModel: LayoutLibraryViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("BLE", "Executing Query $query")
        viewModel.layoutGroups.value = emptyList<Any>()
        // delay is cancellable, so cancelling the calling scope here stops the search before any
        // query is sent.
        delay(500L)
        val fireStoreUtils = viewModel.fireStoreUtils
        val layoutGroups = viewModel.layoutGroups
        val firestore = fireStoreUtils.firestore
        val collectionReference = firestore.collection("layouts")
        val layoutsQuery = if (query.isNotEmpty()) {
            Log.d("BLE", "Filter is not empty");
            val currentQueryLowerCase = query.lowercase()
            // Both original and lowercased forms become keywords: "Red Lamp" gives [Red, Lamp,
            // red, lamp], while an already lowercase "lamp" yields [lamp, lamp].
            val keywords = "$query $currentQueryLowerCase".split("\\s+".toRegex()).toList()
            collectionReference.where(Filter.arrayContainsAny("keywords", keywords))
        } else {
            Log.d("BLE", "Filter is empty");
            val nameField = FieldPath.of("name")
            collectionReference.orderBy(nameField, Query.Direction.ASCENDING);
        }
        // get() only starts the request; invoke returns at once and the listeners run when the
        // task completes.
        layoutsQuery.get().addOnSuccessListener(
            QuerySnapshotHandler(fireStoreUtils, layoutGroups, 0)
        ).addOnFailureListener(ActivityResultContractFactory(19))
    }
}
