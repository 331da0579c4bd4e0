/*
 * Adapts a flow collector by mode: each incoming value is cast, reduced through PodMonitor, and
 * only the reduced result is passed on to the downstream collector.
 */
package app.device

import app.device.DeviceEntry as PodDevice
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 keeps the latest scans, mode 1 maps the devices to the connected pod.
 */
internal class CollectMapper(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val service: PodMonitor,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any mode other than 0 takes the device branch, and only the outer collection type is
        // checked by each cast, so a wrong element type shows up later downstream.
        when (mode) {
            0 -> {
                val scanResults = value as Collection<BleScanResult>
                val recentResults = service.filterLatestScans(scanResults)
                downstream.emit(recentResults)
            }

            else -> {
                val devices = value as List<PodDevice>
                val connectedPod = service.findConnectedPod(devices)
                downstream.emit(connectedPod)
            }
        }
    }
}
