/*
 * Drops values while the predicate holds; the first failing value sets the shared flag and is
 * emitted, after which all values pass unchecked.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    private val state: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            state.element = true
            downstream.emit(value)
        }
    }
}
