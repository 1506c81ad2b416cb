/*
 * Forwards each value to the wrapped collector; a throwable from that emit is stored in the shared
 * reference and then rethrown, so it still propagates.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionHandlingCollector<T>(
    private val upstream: FlowCollector<T>,
    private val handler: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (thrown: Throwable) {
            handler.element = thrown
            throw thrown
        }
    }
}
