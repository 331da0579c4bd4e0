package app.bluetooth

import android.bluetooth.BluetoothProfile
import d5.DebugLog
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * Receives the profile proxy: keeps it in [proxyRef] (so it can be closed later) and sends it,
 * as a ConnectedDeviceProvider, to [scope].
 */
class ProfileServiceListener(
    private val proxyRef: Ref.ObjectRef<BluetoothProfile>,
    private val scope: ProducerScope<Any?>,
) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, BluetoothManager2.TAG, "onServiceConnected(profile=$profile, proxy=$proxy)")
        }
        val provider = ConnectedDeviceProvider(profile, proxy)
        proxyRef.element = provider
        scope.trySend(provider)
    }

    override fun onServiceDisconnected(profile: Int) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, BluetoothManager2.TAG, "onServiceDisconnected(profile=$profile)")
        }
    }
}
