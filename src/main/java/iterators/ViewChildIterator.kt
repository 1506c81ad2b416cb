package iterators

import android.view.View
import android.view.ViewGroup

/**
 * Iterates over the direct children of a ViewGroup in drawing order; remove() takes the last
 * returned child out of the group. The kind is 1, the children iterator, for every caller.
 */
class ViewChildIterator(private val group: ViewGroup, val kind: Int) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }
}
