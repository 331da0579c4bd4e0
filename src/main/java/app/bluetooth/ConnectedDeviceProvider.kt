package app.bluetooth

import android.bluetooth.BluetoothProfile
import d5.DebugLog
import kotlin.jvm.internal.Ref

/**
 * A profile proxy the system handed over (ProfileServiceListener), with the profile it is for.
 * It is itself the BluetoothProfile (getConnectedDevices() reads the proxy), so it can be kept
 * where the proxy is kept.
 */
class ConnectedDeviceProvider(
    @JvmField val profile: Int,
    @JvmField val proxy: BluetoothProfile,
) : BluetoothProfile by proxy {
    override fun toString(): String = "ConnectedDeviceProvider(profile=$profile, proxy=$proxy)"
}

/** Closes the profile proxy held in [ref], if one was received. */
internal fun closeProxy(ref: Ref.ObjectRef<BluetoothProfile>, manager: BluetoothManager2) {
    val tag = BluetoothManager2.TAG
    if (DebugLog.isEnabled()) {
        DebugLog.log(2, tag, "Closing BluetoothProfile: " + ref.element)
    }
    val provider = ref.element as ConnectedDeviceProvider?
    if (provider != null) {
        manager.bluetoothManager.adapter.closeProfileProxy(provider.profile, provider.proxy)
    }
}
