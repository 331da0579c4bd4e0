package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import b5.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import u2.KeyBuilder

/**
 * The app's view of the Bluetooth system: the adapter, whether it is on, the bonded devices and
 * the devices connected on a profile, each as a flow that registers its receivers while
 * collected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BluetoothManager2(
    val bluetoothManager: BluetoothManager,
    val context: Context,
    val dispatchers: DispatcherProvider,
) {
    /** The adapter; null on a device without Bluetooth. */
    val adapter: BluetoothAdapter?
        @JvmName("adapterOrNull") get() = bluetoothManager.adapter

    /** The adapter, under the getter name the code calls. */
    fun getAdapter(): BluetoothAdapter? = bluetoothManager.adapter

    /** Whether the adapter is on: the current state first, then every change. */
    val bluetoothEnabled: Flow<Boolean> =
        channelFlow { BluetoothStateMonitor(this@BluetoothManager2).run(this) }
            .map { it as Boolean }
            .distinctUntilChanged()

    /** Bluetooth readiness for the home screen (the same as [bluetoothEnabled]). */
    @JvmField
    val connectionFlow: Flow<Boolean> = bluetoothEnabled

    /** The devices connected on [profile], re-read on every ACL connect or disconnect. */
    @Suppress("UNCHECKED_CAST")
    fun connectedDevices(profile: Int): Flow<Set<BluetoothDevice>> =
        channelFlow<Any?> { ProfileProxyConnector(profile, this@BluetoothManager2).run(this) }
            .transformLatest<Any?, Any?> { provider ->
                ConnectedDeviceFlow(this@BluetoothManager2, profile).run(this, provider as ConnectedDeviceProvider)
            }
            .map { (it as Collection<BluetoothDevice>).toSet() }

    /** One snapshot of the bonded devices; fails when there is no adapter. */
    fun bondedDevices(): Flow<Set<BluetoothDevice>> = flow { BondedDevicesLoader(this@BluetoothManager2).run(this) }

    /** The bonded devices the user can pick from. */
    fun observeAvailableDevices(): Flow<Set<BluetoothDevice>> = bondedDevices()

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Bluetooth", "Manager")

        /** The devices connected on A2DP (audio). */
        @JvmStatic
        fun connectedDevices(manager: BluetoothManager2): Flow<Set<BluetoothDevice>> =
            manager.connectedDevices(BluetoothProfile.A2DP)

        @JvmStatic
        fun connectedDevicesFlow(manager: BluetoothManager2): Flow<Set<BluetoothDevice>> = connectedDevices(manager)

        /** The A2DP-connected devices as a list. */
        @JvmStatic
        fun stateFlow(manager: BluetoothManager2): Flow<List<BluetoothDevice>> =
            connectedDevices(manager).map { it.toList() }
    }
}
