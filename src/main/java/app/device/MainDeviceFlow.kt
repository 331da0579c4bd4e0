/*
 * Receives each scan batch, merges it into PodMonitor's device cache, persists the connected main
 * device's advert, and emits the cached devices with that device first.
 */
package app.device

import kotlinx.coroutines.flow.FlowCollector

internal class MainDeviceFlow(
    private val downstream: FlowCollector<Any?>,
    private val service: PodMonitor,
) : FlowCollector<List<PodResult>?> {
    override suspend fun emit(value: List<PodResult>?) {
        val cache = with(service) { updateDeviceCache(value) }
        val topResults = service.selectRecentResults(
            cache.values
        )
        val connectedPod = service.findConnectedPod(topResults)

        connectedPod?.also {
            // The saved advert comes only from the current batch; if the main device is cached but
            // missing from this batch, nothing is saved.
            value?.firstOrNull {
                it.pod.uuid() == connectedPod.uuid()
            }?.also { targetDevice ->
                service.deviceStore.saveMainDevice(targetDevice.scanResult)
            }
        }
        // sortedWith is stable, so other devices keep their recency order. For example, [A, B, C]
        // with B as the main device becomes [B, A, C].
        topResults.sortedWith { first, second ->
            // The connected pod goes first
            compareValues(second.uuid() == connectedPod?.uuid(), first.uuid() == connectedPod?.uuid())
        }.let { sortedResults ->
            downstream.emit(sortedResults)
        }
    }
}
