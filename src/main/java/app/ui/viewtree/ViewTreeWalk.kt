/*
 * Yields a view and, for a view group, its descendants into a sequence.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup
import iterators.ViewChildIterator

class ViewTreeWalk(
    private val view: View
) {
    suspend fun SequenceScope<View>.walk() {
        yield(view)
        // A view that is not a group yields only itself.
        if (view !is ViewGroup) return
        yieldAll(ViewDescendantIterator(ViewChildIterator(view, 1)))
    }
}
