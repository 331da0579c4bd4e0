package com.prinoto.syrirel.main.ui.overview;

import android.media.MediaPlayer;

import androidx.lifecycle.k_2;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.w0_2;

import app.bluetooth.BluetoothManager2;

import com.prinoto.syrirel.base.AppPreference;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.measurement.h3_2;

import app.connection.BillingLaunchLambda;
import app.connection.DeviceListJob;
import app.connection.ErrorLoggingContinuation;
import app.connection.HomePollingCoroutine;
import app.connection.MappedFlowCollector;
import app.connection.MonitorStartCoroutine;
import app.connection.PlaybackStartJob;
import app.connection.ScanStateJob;
import app.connection.SettingsNavigationContinuation;

import app.convert.AppDatabase;

import d8.d0_2;

import app.device.PodMonitor;

import dispatchers.DispatcherProvider;

import fc.i_2;

import java.util.UUID;

import core.result.a_2;

import livedata.Flag;

import logging.DebugLog;

import lowbattery.PopUpWindow;

import app.media.MediaKeyController;

import app.monitor.MonitorControlConfig;

import sc.g_2;
import sc.l1_2;
import sc.u;

import settings.GeneralSettings;
import settings.PermissionChecker;

import tc.n_2;

import u2.f_2;

import ub.c_2;

import viewmodel.BaseViewModel;
import viewmodel.ViewModelLauncher;

/**
 * Home screen state. uiStateFlow is built from seven source flows, and several other flows depend
 * on the permission state.
 */
public final class HomeViewModel extends BaseViewModel implements a_2 {
    public static final int STABLE;
    public final Flag batteryState;
    public final Flag bannerState;
    public final l1_2 eventChannel;
    public final l1_2 eventChannelAlias;
    public final w0_2 loadingState;
    public final Flag noiseState;
    public final Flag connectionState;
    public final Flag volumeState;
    public final Flag modelState;
    public final Flag dialogState;
    public final k_2 uiStateFlow;
    public final Flag actionEvent;
    public final g_2 podFlow;
    public final c_2 preferenceDelegate;
    public final PodMonitor podMonitor;
    public final MonitorControlConfig monitorControl;
    public final PermissionChecker permissionTool;
    public final GeneralSettings generalSettings;
    public final BluetoothManager2 bluetoothManager;
    public final PopUpWindow popUpWindow;
    public final MediaKeyController mediaControl;

    static {
        STABLE = 0;
        f_2.E("Home", "ViewModel");
    }

    public HomeViewModel(o1_2 handle, DispatcherProvider dispatcherProvider, MonitorControlConfig monitorControlConfig, PodMonitor podMonitor, PermissionChecker permissionChecker, GeneralSettings generalSettings, AppDatabase appDatabase, BluetoothManager2 bluetoothManager2, PopUpWindow popUpWindow, MediaKeyController mediaKeyController) {
        super(dispatcherProvider);
        i_2.w("handle", handle);
        i_2.w("dispatcherProvider", dispatcherProvider);
        i_2.w("monitorControl", monitorControlConfig);
        i_2.w("podMonitor", podMonitor);
        i_2.w("permissionTool", permissionChecker);
        i_2.w("generalSettings", generalSettings);
        // The AppDatabase argument is checked under the label "debugSettings".
        i_2.w("debugSettings", appDatabase);
        i_2.w("bluetoothManager", bluetoothManager2);
        i_2.w("popUpWindow", popUpWindow);
        i_2.w("mediaControl", mediaKeyController);
        this.monitorControl = monitorControlConfig;
        this.podMonitor = podMonitor;
        this.permissionTool = permissionChecker;
        this.generalSettings = generalSettings;
        this.bluetoothManager = bluetoothManager2;
        this.popUpWindow = popUpWindow;
        this.mediaControl = mediaKeyController;
        // The preference object is resolved only on the first getPreference call, not during
        // construction.
        this.preferenceDelegate = r8.e_2.A(ub.d_2.SYNCHRONIZED, new BillingLaunchLambda(this, null, null, 0));
        this.actionEvent = new Flag();
        rc.a_2 overflow = rc.a_2.SUSPEND;
        l1_2 sharedFlow = d0_2.a(1, 0, overflow);
        this.eventChannel = sharedFlow;
        // Both fields hold the same flow object, so anything emitted through one reaches
        // collectors of the other.
        this.eventChannelAlias = sharedFlow;
        this.loadingState = new w0_2(Boolean.FALSE);
        sc.d_2 pollingFlow = new sc.d_2(new HomePollingCoroutine(this, null), xb.i_2.I, -2, overflow);
        sc.d0_2 permissionFlow = permissionChecker.permissionState;
        sc.d0_2 monitorFlow = i_2.W(new MonitorStartCoroutine(this, null), permissionFlow);
        asLiveData(new MappedFlowCollector(monitorFlow, 1));
        this.bannerState = new Flag();
        this.connectionState = new Flag();
        this.batteryState = new Flag();
        this.noiseState = new Flag();
        this.volumeState = new Flag();
        this.modelState = new Flag();
        this.dialogState = new Flag();
        // The device list is driven by the permission state, so it is rebuilt whenever that state
        // changes.
        n_2 deviceFlow = i_2.m0(permissionFlow, new DeviceListJob(3, this, null));
        ErrorLoggingContinuation errorLoggingContinuation = new ErrorLoggingContinuation(1, this, null);
        // Seven inputs are combined here. The device branch also passes through
        // ErrorLoggingContinuation and i_2.j0 with 1000L before joining.
        g_2[] flows = {pollingFlow, permissionFlow, i_2.j0(new u(deviceFlow, errorLoggingContinuation), 1000L), (g_2) appDatabase.preferences.flow, (g_2) generalSettings.preferences.flow, bluetoothManager2.connectionFlow, podMonitor.podStates};
        this.uiStateFlow = asLiveData(new u(i_2.m0(new ik0(flows, 2, this), new DeviceListJob(4, this, null)), new ErrorLoggingContinuation(0, this, null)));
        // podFlow comes only from the Bluetooth state flow and does not depend on permissions.
        this.podFlow = i_2.D(i_2.m0(BluetoothManager2.stateFlow(bluetoothManager2), new DeviceListJob(5, this, null)));
    }

    public static final AppPreference getPreference(HomeViewModel homeViewModel) {
        return (AppPreference) homeViewModel.preferenceDelegate.getValue();
    }

    @Override
    public final u2.i_2 a() {
        // Koin must be started before this is called; otherwise an IllegalStateException is
        // thrown.
        u2.i_2 koin = ra.e_2.P;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }

    public final void fadeVolume(MediaPlayer mediaPlayer, float startVolume, float endVolume) {
        // The fade runs in this view model's scope and is cancelled when the view model is
        // cleared.
        h3_2.z(da.e_2.m(this), null, 0, new PlaybackStartJob(this, mediaPlayer, startVolume, endVolume, null), 3);
    }

    public final void refreshState() {
        ViewModelLauncher.launch(this, null, new SettingsNavigationContinuation(this, null), 3);
    }

    /**
     * Passing false does nothing; only true sends a new recheck token.
     */
    public final void recheck2(boolean recheck) {
        if (recheck) {
            PermissionChecker permissionChecker = this.permissionTool;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, PermissionChecker.TAG, "recheck()");
            }
            // a fresh token makes the permission state be evaluated again
            permissionChecker.recheckRequests.g(UUID.randomUUID());
        }
    }

    public final void onPermissionChanged(boolean granted) {
        // Launched in the view model scope, so a late permission result after clearing has no
        // effect.
        h3_2.z(da.e_2.m(this), null, 0, new ScanStateJob(this, granted, null), 3);
    }
}
