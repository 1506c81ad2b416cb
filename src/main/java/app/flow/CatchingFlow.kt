/*
 * Collects the upstream into the given collector through the library's internal catchImpl,
 * reachable thanks to the suppressions, and passes any exception it returns to the handler, with
 * the collector as receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val exception = upstream.catchImpl(collector)
        if (exception != null) {
            collector.handler(exception)
        }
    }
}
