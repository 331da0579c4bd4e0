/*
 * Backs the general settings screen. It builds its state LiveData from a flow over the Bluetooth
 * adapter's bonded devices and holds the injected settings store. On construction it launches a
 * collector that watches the stored preferences flow. The collector runs in viewModelScope, is
 * tagged with this view model's scope key and a launch reason, and is handed this view model.
 */
package com.prinoto.syrirel.main.ui.settings.general;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LiveData;

import app.bluetooth.BluetoothManager2;
import app.bluetooth.BondedDevicesLoader;

import com.google.android.gms.internal.ads.ik0;

import app.connection.MappedFlowCollector;

import b5.DispatcherProvider;

import event.LiveEvent;

import flows.BlockFlow;
import kotlinx.coroutines.flow.StateFlow;

import q5.GeneralSettings;

import app.main.tabs.ReactionKey;

import app.settings.ProStateCollector;

import support.KotlinSupport;

import u2.KeyBuilder;

import viewmodel.BaseViewModel;

public final class GeneralSettingsFragmentVM extends BaseViewModel {

    static {
        KeyBuilder.build("Settings", "General", "VM");
    }

    public final LiveData state;
    public final LiveEvent isPro;
    public final GeneralSettings generalSettings;
    /** The view model's log tag (the key the static block builds), used to trace its settings reaction. */
    public final String scope = KeyBuilder.build("Settings", "General", "VM");

    public GeneralSettingsFragmentVM(SavedStateHandle handle, DispatcherProvider dispatcherProvider, BluetoothManager2 bluetoothManager, GeneralSettings generalSettings) {
        super(dispatcherProvider);
        // Every argument is checked for null before any field here is assigned.
        KotlinSupport.checkNotNullParameter("handle", handle);
        KotlinSupport.checkNotNullParameter("dispatcherProvider", dispatcherProvider);
        KotlinSupport.checkNotNullParameter("bluetoothManager", bluetoothManager);
        KotlinSupport.checkNotNullParameter("generalSettings", generalSettings);

        this.generalSettings = generalSettings;

        // The state is read from bonded-device lookups through the Bluetooth manager, mapped by
        // MappedFlowCollector with selector 2, and turned into LiveData by the base class's
        // stateOf.
        this.state = stateOf(new MappedFlowCollector(
                new BlockFlow(new BondedDevicesLoader(bluetoothManager)), 2
        ));
        // Assigned before the launch below, which passes this view model to the collector.
        this.isPro = new LiveEvent();

        // Reacts to changes of the stored settings for as long as the view model lives
        KotlinSupport.launchIn(KotlinSupport.applyContext(
                KotlinSupport.onEach(
                        new ProStateCollector(this, null),
                        new ik0(KotlinSupport.distinctUntilChanged((StateFlow) generalSettings.prefs.flow), 3, this)
                ),
                this.scope,
                ReactionKey.LAUNCH_IN_VIEW_MODEL
        ), this.viewModelScope);
    }
}
