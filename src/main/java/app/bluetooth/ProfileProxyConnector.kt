/*
 * Requests a Bluetooth profile proxy and keeps the flow open until the channel closes. It then
 * passes whatever proxy the listener stored to closeProxy.
 */
package app.bluetooth

import android.bluetooth.BluetoothProfile
import d5.DebugLog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref

class ProfileProxyConnector(
    private val profile: Int,
    private val manager: BluetoothManager2
) {
    suspend fun run(scope: ProducerScope<Any?>) {
        val tag = BluetoothManager2.TAG
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, tag, "getBluetoothProfile(profile=$profile)")
        }
        // Holds the profile proxy once the listener receives it
        val proxyRef = Ref.ObjectRef<BluetoothProfile>()
        val adapter = manager.bluetoothManager.adapter
        val listener = ProfileServiceListener(proxyRef, scope)
        // With no adapter nothing is requested, but the scope still waits for close and the
        // reference stays empty.
        adapter?.getProfileProxy(manager.context, listener, profile)
        val wrapped = { closeProxy(proxyRef, manager) }
        scope.awaitClose(wrapped)
    }
}
