package app.ui.viewtree

import android.view.View
import android.view.ViewGroup
import iterators.ViewChildIterator

/**
 * Walks a view tree depth first, each view before its children: it starts on the iterator of the
 * top children and descends into every ViewGroup that has children, coming back up when a level
 * runs out.
 */
class ViewDescendantIterator(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val view = iterator.next()
        val children = if (view is ViewGroup) ViewChildIterator(view, 1) else null
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return view
    }
}
