/*
 * Reports whether the Bluetooth adapter is on as channel values: the current state is sent first,
 * then a receiver forwards adapter state-change broadcasts into the same channel until it closes,
 * when the receiver is unregistered.
 */
package app.bluetooth

import android.content.IntentFilter
import android.os.Build
import com.prinoto.airpodhub.common.bluetooth.BluetoothStateReceiver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BluetoothStateMonitor(
    private val manager: BluetoothManager2
) {
    suspend fun run(channel: ProducerScope<Any?>) {
        val adapter = manager.bluetoothManager.adapter
        // A device with no adapter reports false.
        val isOn = adapter != null && adapter.isEnabled
        channel.send(isOn)

        val receiver = BluetoothStateReceiver(channel)
        val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        if (Build.VERSION.SDK_INT >= 33) {
            manager.context.registerReceiver(receiver, filter, 2)
        } else {
            manager.context.registerReceiver(receiver, filter)
        }
        val cleanup = { manager.context.unregisterReceiver(receiver) }
        channel.awaitClose(cleanup)
    }
}
