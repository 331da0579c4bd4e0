/*
 * Each call emits one empty list into the wrapped collector.
 */
package app.device

import kotlinx.coroutines.flow.FlowCollector

internal class CollectUpstream(
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke() {
        collector.emit(emptyList<Any?>())
    }
}
