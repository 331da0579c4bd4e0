package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import com.google.android.gms.internal.ads.ik0
import app.home.items.ConnectRequestItem
import app.home.items.ConnectRequestAltItem
import app.home.items.DeviceRowItem
import app.home.items.DevicesFoundItem
import app.home.items.NoDevicesItem
import app.home.devices.AudioDeviceItem as AirPodsCardItem
import app.home.devices.BatteryDeviceItem
import app.items.HeaderItem as DeviceCardItem
import app.home.devices.GenericDeviceItem
import app.airpods.AirPodsDevice
import app.device.DeviceEntry
import app.device.BatteryDeviceEntry
import app.device.DeviceConnection
import app.bluetooth.BluetoothManager2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import java.time.Instant

/**
 * The type of value depends on source: 0 and 3 take a Set, 1 a Boolean, 2 an Array of at least
 * seven entries, and 4 and others a List. A mismatch throws ClassCastException.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun HomeViewModel.deviceListFlow(
    source: Int,
    value: Any?,
): Flow<Any?> = flow {
    when (source) {
        // A non-empty set gives an empty flow. Connected devices are watched only when the set is
        // empty.
        0 -> emitAll(
            if ((value as Set<*>).isNotEmpty()) flowOf<List<*>>() else ik0(
                BluetoothManager2.connectedDevices(bluetoothManager), 1, this@deviceListFlow
            )
        )

        1 -> emitAll(
            if (value as Boolean) podMonitor.nearbyPods else MappedFlowCollector(podMonitor.connectedPod, 0)
        )

        2 -> {
            val args = value as Array<*>
            // Array positions are fixed: 1 is connections, 2 is found devices, 3 is the details
            // flag, 5 is Bluetooth readiness and 6 is the current pod.
            val currentPod = args[6] as DeviceEntry?
            val bluetoothReady = args[5] as Boolean
            // args[3] is the debug settings' change signal; the flag is the debug setting itself.
            val showDetails = podMonitor.appDatabase.showUnfiltered.get()
            val foundDevice = args[2] as List<DeviceEntry>
            // the missing permissions, each as its row's DeviceConnection
            val connectedAlias = (args[1] as Set<*>).mapNotNullTo(LinkedHashSet()) { DeviceConnection.of(it) }
            val result = mutableListOf<IdentifiedItem>()
            // Show all connected devices; the first one is marked
            val connectedItems = connectedAlias.mapIndexed { i, alias ->
                DeviceRowItem(
                    i == 0,
                    alias,
                    { connection: Any? -> connectionState.postValue(connection) },
                    ViewModelEventAction(this@deviceListFlow, 0),
                )
            }
            result.addAll(connectedItems)

            // At most one prompt goes to position 0, checked in order. A null saved name does not
            // count as empty.
            if (connectedAlias.isEmpty()) {
                if (!bluetoothReady) {
                    result.add(0, ConnectRequestItem(ViewModelEventAction(this@deviceListFlow, 1)))
                } else if (currentPod == null &&
                    (generalSettings.addressStore.get() as String?)?.isEmpty() == true
                ) {
                    result.add(0, ConnectRequestAltItem(ViewModelEventAction(this@deviceListFlow, 2)))
                } else if (foundDevice.isEmpty()) {
                    result.add(
                        0,
                        NoDevicesItem(ViewModelEventAction(this@deviceListFlow, 3), ViewModelEventAction(this@deviceListFlow, 4))
                    )
                }
            }

            // Building the cards clears isCantScan even when foundDevice is empty.
            if (connectedAlias.isEmpty() && bluetoothReady) {
                val found = ArrayList<IdentifiedItem>(foundDevice.size)
                for (device in foundDevice) {
                    val now = Instant.now()
                    val uuid = device.uuid
                    val currentUuid = currentPod?.uuid
                    // Without a current pod no card is marked current.
                    val isCurrent = if (currentUuid == null) false else uuid == currentUuid
                    val limitBattery = !HomeViewModel.getPreference(this@deviceListFlow).isPurchase && HomeViewModel.getPreference(this@deviceListFlow).limitPodBattery
                    found.add(
                        when (device) {
                            is AirPodsDevice -> AirPodsCardItem(
                                now, device, showDetails, isCurrent,
                                ViewModelValueAction(this@deviceListFlow, device, 0),
                                ViewModelEventAction(this@deviceListFlow, 5),
                                limitBattery,
                                ViewModelEventAction(this@deviceListFlow, 6)
                            )

                            is BatteryDeviceEntry -> BatteryDeviceItem(
                                now, device, showDetails, isCurrent,
                                ViewModelValueAction(this@deviceListFlow, device, 1),
                                ViewModelEventAction(this@deviceListFlow, 7),
                                limitBattery,
                                ViewModelEventAction(this@deviceListFlow, 8)
                            )

                            else -> GenericDeviceItem(now, device, showDetails, isCurrent)
                        }
                    )
                }
                HomeViewModel.getPreference(this@deviceListFlow).isCantScan = false
                result.addAll(found)
            }

            // The device count header goes before the first card that is not the current device
            val headerIndex = result.indexOfFirst { it is DeviceCardItem && !it.isConnected }
            if (headerIndex != -1) {
                result.add(headerIndex, DevicesFoundItem(foundDevice.size))
            }

            emit(result)
        }

        // Each showAllDevices change restarts source 1 and cancels the previous inner flow.
        // (The type arguments make emitAll go to transformLatest's collector, not to this flow's,
        // which may not be emitted to from transformLatest's child coroutine.)
        3 -> emitAll(
            if ((value as Set<*>).isNotEmpty()) flowOf(emptyList<Any>())
            else generalSettings.showAllDevices.flow.transformLatest<Boolean, Any?> { emitAll(deviceListFlow(1, it)) }
        )

        4 -> {
            val types = value as List<*>
            val device = podMonitor.connectedPod.first()
            emitAll(
                if (types.isEmpty() && device == null) {
                    // Each new connection set re-runs source 0.
                    permissionTool.permissionState.transformLatest<Set<String>, Any?> { emitAll(deviceListFlow(0, it)) }
                } else {
                    flowOf(types)
                }
            )
        }

        else -> {
            val headers = value as List<*>
            emitAll(
                if (headers.isEmpty()) {
                    // An empty list completes without emitting.
                    flowOf<Any>()
                } else {
                    generalSettings.addressStore.flow.transformLatest<String?, Any?> { address -> deviceNameTransform(address, headers) }
                }
            )
        }
    }
}

/**
 * DeviceListJob's source 5 step (podFlow, the main-address choice of HomeFragment), the same rule as
 * DeviceScanCoroutine's chooserEntries: unless the saved main-device address is one of the connected
 * devices, offers the devices (name, address) and every model (label, code) to choose from, as
 * MainAddressPicker reads them (the address choices, then the model choices).
 */
private suspend fun FlowCollector<Any?>.deviceNameTransform(address: String?, headers: List<*>) {
    val devices = headers.filterIsInstance<android.bluetooth.BluetoothDevice>()
    if (address != null && devices.any { it.address == address }) {
        return
    }
    val deviceItems = devices.map { app.chooser.ChooserAction(it.name, it.address) }
    // Each model by its label: the model dialog shows it, and the choice is matched back by label
    // (HomeTabCallback 2, HomeDialogCallback 1).
    val modelItems = app.device.DeviceModel.values().map { app.chooser.ChooserAction(it.label, it.code) }
    emit(Pair(deviceItems, modelItems))
}

/**
 * The transformLatest step HomeViewModel hands its flows to (source, view model, completion; the
 * completion is unused): emits all of [deviceListFlow] for the value, by source: 3 the permission
 * state to the listed devices, 4 the home list to itself (or the connected-devices fallback), 5 the
 * connected devices to the main-address choice.
 */
class DeviceListJob(
    private val source: Int,
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(vm.deviceListFlow(source, value))
    }
}
