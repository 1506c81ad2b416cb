package app.context

import java.io.Serializable

/**
 * A context combined from the [left] context and one [element].
 *
 * [fold] applies the operation to the [left] context first and then to the [element].
 * [minusKey] returns `left` if `element[key]` returns non-null.
 *
 * Instances of this class are compared for equality by comparing all of the involved context elements.
 */
internal class CombinedContext(
    @JvmField val element: ContextElement,
    @JvmField val left: Context2
) : Context2, Serializable {

    /**
     * Walks the left chain in a loop instead of recursing, so the lookup depth does not grow the
     * stack.
     */
    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next: Context2 = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Elements are visited innermost left first, so this node's element comes last.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed below, this instance is returned without allocating.
            newLeft === left -> this
            // A single remaining element is returned on its own rather than wrapped with an empty
            // context.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: Context2): Context2 = ContextUtils.mergeContexts(this, context)

    /**
     * Returns `true` if this context contains the same elements as the [other] context.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CombinedContext) {
            return false; }

        // Number of elements held: one per combined node plus the last left element
        fun treeDepth (combined: CombinedContext): Int {
            var cur = combined
            // Starts at 2 for this element plus the final non-combined left. For example,
            // CombinedContext(c, CombinedContext(b, a)) gives 3.
            var depth = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return depth
                depth++
            }
        }

        val size = treeDepth(other)
        val depth = treeDepth(this)
        if (size != depth) return false

        // Every element of this context must be found in the other one
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                val last = next as ContextElement
                return other[last.key] == last
            }
            cur = next
        }
    }

    /**
     * Returns a hash code value for this context.
     */
    override fun hashCode(): Int = left.hashCode() + this.element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
