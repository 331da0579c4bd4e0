/*
 * Emits the adapter's bonded devices once, throwing IllegalStateException when either the adapter
 * or its bonded set is null.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector

class BondedDevicesLoader(
    private val manager: BluetoothManager2
) {
    suspend fun run(collector: FlowCollector<Set<BluetoothDevice>>) {
        val adapter = manager.getAdapter()
        val bonded = adapter?.bondedDevices
            ?: throw IllegalStateException("Bluetooth adapter unavailable")
        collector.emit(bonded)
    }
}
