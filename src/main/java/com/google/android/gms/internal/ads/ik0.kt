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
 * A group of the app's flow steps under the R8 name ik0 (the class was not in the tree; it is
 * written from its callers), mode picking the step; [source] is the upstream and [vm] the captured
 * state (the caller's object, a HomeViewModel for modes 1 and 2):
 * - 0: (LayoutInfoCollector) [source] is the window layout info; the first folding feature of each
 *   is passed on, a layout without one emits nothing (the rule of SyrirelFlowStep's tag 0).
 * - 2: [source] is HomeViewModel's seven flows (tick, missing permissions, listed devices, debug
 *   settings changes, general settings changes, Bluetooth on, current pod); whenever any of them
 *   emits, the latest values of all seven, in that order, go to DeviceListJob's source 2, which
 *   builds the home list (a Kotlin combine over the flows). Nothing is emitted before each flow has
 *   emitted once.
 * - 1: [source] is BluetoothManager2's connected devices; each set becomes a list with one
 *   BluetoothDeviceItem per device (DeviceListJob's source 0, the fallback when the home list is
 *   empty and no pod is current), by the rule of SyrirelFlowStep's tag 3: any connected device sets
 *   AppPreference.isCantScan, none clears it; the battery is shown blocked for free users with
 *   limitPodBattery; the row's actions are the view model's 9 and 10.
 * - 3: (written by helper "tuning") GeneralSettingsFragmentVM's step over the general settings'
 *   changes: [source] is the settings' change signal; each change becomes the view model's
 *   GeneralSettings as they now stand (app.settings.ProStateCollector posts it to the screen).
 * Modes 0 and 1 repeat SyrirelFlowStep's tags 0 and 3 rather than calling it, so that the home
 * view model does not wait on that class.
 */
class ik0(
    private val source: Any,
    private val mode: Int,
    private val capture: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<Any?>).collect { value ->
                val layoutInfo = value as androidx.window.layout.WindowLayoutInfo
                val folding = layoutInfo.displayFeatures.firstNotNullOfOrNull { it as? androidx.window.layout.FoldingFeature }
                if (folding != null) {
                    collector.emit(folding)
                }
            }
            1 -> collector.emitAll((source as Flow<Set<BluetoothDevice>>).map { devices ->
                val vm = capture as HomeViewModel
                val preference = HomeViewModel.getPreference(vm)
                preference.isCantScan = devices.isNotEmpty()
                val featureBlocked = !preference.isPurchase && preference.limitPodBattery
                devices.map { BluetoothDeviceItem(it, featureBlocked, ViewModelEventAction(vm, 9), ViewModelEventAction(vm, 10)) }
            })
            3 -> collector.emitAll((source as Flow<Any?>).map {
                (capture as com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM).generalSettings
            })
            else -> collector.emitAll(combineTransform(*(source as Array<Flow<Any?>>)) { args ->
                emitAll((capture as HomeViewModel).deviceListFlow(2, args))
            })
        }
    }
}
