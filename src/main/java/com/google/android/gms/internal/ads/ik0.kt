package com.google.android.gms.internal.ads

import android.bluetooth.BluetoothDevice
import app.connection.ViewModelEventAction
import app.connection.deviceListFlow
import app.home.devices.BluetoothDeviceItem
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The home list's flow steps that the code names ik0 (an R8 name; the class was not in the tree and
 * is written from its two callers, HomeViewModel and DeviceListJob), mode picking the step:
 * - 2: [source] is HomeViewModel's seven flows (tick, missing permissions, listed devices, debug
 *   settings changes, general settings changes, Bluetooth on, current pod); whenever any of them
 *   emits, the latest values of all seven, in that order, go to DeviceListJob's source 2, which
 *   builds the home list (a Kotlin combine over the flows). Nothing is emitted before each flow has
 *   emitted once.
 * - 1: [source] is BluetoothManager2's connected devices; each set becomes a list with one
 *   BluetoothDeviceItem per device (DeviceListJob's source 0, the fallback when the home list is
 *   empty and no pod is current).
 */
class ik0(
    private val source: Any,
    private val mode: Int,
    private val vm: HomeViewModel,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            1 -> collector.emitAll((source as Flow<Set<BluetoothDevice>>).map { devices ->
                val preference = HomeViewModel.getPreference(vm)
                val featureBlocked = !preference.isPurchase && preference.limitPodBattery
                devices.map { BluetoothDeviceItem(it, featureBlocked, ViewModelEventAction(vm, 9), ViewModelEventAction(vm, 10)) }
            })
            else -> collector.emitAll(combineTransform(*(source as Array<Flow<Any?>>)) { args ->
                emitAll(vm.deviceListFlow(2, args))
            })
        }
    }
}
