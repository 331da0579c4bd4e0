/*
 * Wraps ConnectedDevicesMonitor in a channelFlow and forwards every value it produces to the
 * collector.
 */
package app.bluetooth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll

class ConnectedDeviceFlow(
    private val manager: BluetoothManager2,
    private val profile: Int
) {
    suspend fun run(collector: FlowCollector<Any?>, provider: ConnectedDeviceProvider) {
        val monitor = ConnectedDevicesMonitor(manager, provider, profile)
        // Suspends until the monitor's awaitClose returns, when the channel closes or collection
        // is cancelled.
        collector.emitAll(channelFlow { monitor.run(this) })
    }
}
