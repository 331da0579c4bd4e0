/*
 * Runs with no arguments: when debug logging is on it logs which profile's watch is stopping, then
 * it unregisters the stored receiver.
 */
package app.bluetooth

import android.content.BroadcastReceiver
import d5.DebugLog

/** Unregisters a connected-devices receiver when its flow closes. */
class ReceiverUnregistrar(
    private val manager: BluetoothManager2,
    private val receiver: BroadcastReceiver,
    private val profile: Int,
) : () -> Unit {
    override fun invoke() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, BluetoothManager2.TAG, "connectedDevices(profile=$profile) stopping")
        }
        // Android throws IllegalArgumentException if this receiver is not registered with the
        // context.
        manager.context.unregisterReceiver(receiver)
    }
}
