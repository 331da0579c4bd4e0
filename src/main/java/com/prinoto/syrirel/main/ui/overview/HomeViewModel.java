/*
 * Backs the home screens by combining the permission, polling, device-list, preference, Bluetooth
 * connection and pod-state flows into the uiStateFlow LiveData. It also exposes one-shot LiveEvent
 * streams that fragments observe for banners, connection, volume, noise, model and dialog events.
 * Several fields are second names for the same object (homeEvents, resetState, altActionEvent,
 * closeEvent, eventChannelAlias, mediaKeyController), so posting through either name reaches the
 * same observers. Sound fades and scan-state updates run as coroutines in viewModelScope, which
 * are cancelled when the model is cleared. Permission rechecks go through PermissionChecker as a
 * new UUID token.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.media.MediaPlayer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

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

import kotlinx.coroutines.flow.SharedFlowKt;

import app.device.PodMonitor;

import b5.DispatcherProvider;

import fc.i_2;

import java.util.UUID;

import core.result.a_2;

import event.LiveEvent;

import d5.DebugLog;

import lowbattery.PopUpWindow;

import app.media.MediaKeyController;

import app.monitor.MonitorControlConfig;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import sc.u;

import q5.GeneralSettings;
import settings.PermissionChecker;


import u2.KeyBuilder;

import kotlin.Lazy;

import viewmodel.BaseViewModel;
import viewmodel.ViewModelLauncher;

public final class HomeViewModel extends BaseViewModel implements a_2 {
    public static final int STABLE;
    /** The view model's log tag ("Home:ViewModel"). */
    public static final String TAG;
    public final LiveEvent batteryState;
    public final LiveEvent bannerState;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow eventChannelAlias;
    /**
     * Starts at false, so an observer gets a non-null value as soon as it subscribes.
     */
    public final MutableLiveData loadingState;
    public final LiveEvent noiseState;
    public final LiveEvent connectionState;
    public final LiveEvent volumeState;
    public final LiveEvent modelState;
    public final LiveEvent dialogState;
    public final LiveData uiStateFlow;
    public final LiveEvent actionEvent;
    public final Flow podFlow;
    /**
     * Resolved on the first getPreference call, not during construction.
     */
    public final Lazy preferenceDelegate;
    public final PodMonitor podMonitor;
    public final MonitorControlConfig monitorControl;
    public final PermissionChecker permissionTool;
    public final GeneralSettings generalSettings;
    public final BluetoothManager2 bluetoothManager;
    public final PopUpWindow popUpWindow;
    public final MediaKeyController mediaControl;
    /** The same event stream as actionEvent, under the name HomeTabFragment observes. */
    public final LiveEvent homeEvents;
    /** The same controller as mediaControl, under the name HomeTabCallback reads. */
    public final MediaKeyController mediaKeyController;
    /** ViewModelEventAction's name for bannerState (action 0: the location info dialog). */
    public final LiveEvent resetState;
    /** ViewModelEventAction's name for modelState (action 4: the guide). */
    public final LiveEvent altActionEvent;
    /** ViewModelEventAction's name for dialogState (actions 6 and 8: the store, for a blocked battery). */
    public final LiveEvent closeEvent;

    static {
        STABLE = 0;
        TAG = KeyBuilder.build("Home", "ViewModel");
    }

    public HomeViewModel(SavedStateHandle handle, DispatcherProvider dispatcherProvider, MonitorControlConfig monitorControlConfig, PodMonitor podMonitor, PermissionChecker permissionChecker, GeneralSettings generalSettings, AppDatabase appDatabase, BluetoothManager2 bluetoothManager2, PopUpWindow popUpWindow, MediaKeyController mediaKeyController) {
        super(dispatcherProvider);
        i_2.w("handle", handle);
        i_2.w("dispatcherProvider", dispatcherProvider);
        i_2.w("monitorControl", monitorControlConfig);
        i_2.w("podMonitor", podMonitor);
        i_2.w("permissionTool", permissionChecker);
        i_2.w("generalSettings", generalSettings);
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
        this.mediaKeyController = mediaKeyController;
        this.preferenceDelegate = r8.e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new BillingLaunchLambda(this, null, null, 0));
        this.actionEvent = new LiveEvent();
        this.homeEvents = this.actionEvent;
        kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        // With replay 1, no extra buffer and SUSPEND overflow, a new collector receives the latest
        // value. While a subscriber lags behind, emit suspends and tryEmit returns false.
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, overflow);
        this.eventChannel = sharedFlow;
        this.eventChannelAlias = sharedFlow;
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        // channelFlow is cold, so HomePollingCoroutine runs separately for each collector and only
        // while that collector is active.
        Flow pollingFlow = kotlinx.coroutines.flow.FlowKt.channelFlow(new HomePollingCoroutine(this, null));
        Flow permissionFlow = permissionChecker.permissionState;
        Flow monitorFlow = i_2.W(new MonitorStartCoroutine(this, null), permissionFlow);
        asLiveData(new MappedFlowCollector(monitorFlow, 1));
        this.bannerState = new LiveEvent();
        this.connectionState = new LiveEvent();
        this.batteryState = new LiveEvent();
        this.noiseState = new LiveEvent();
        this.volumeState = new LiveEvent();
        this.modelState = new LiveEvent();
        this.dialogState = new LiveEvent();
        // These aliases must be assigned after their targets are created, or these final fields
        // would hold null for good.
        this.resetState = this.bannerState;
        this.altActionEvent = this.modelState;
        this.closeEvent = this.dialogState;
        Flow deviceFlow = i_2.m0(permissionFlow, new DeviceListJob(3, this, null));
        ErrorLoggingContinuation errorLoggingContinuation = new ErrorLoggingContinuation(1, this, null);
        // Seven sources in a fixed order, handed together with this model to the combiner below.
        // Changing their order or count changes the position at which each source reaches it. The
        // device-list entry is wrapped with ErrorLoggingContinuation 1 and a 1000L argument.
        Flow[] flows = {pollingFlow, permissionFlow, i_2.j0(new u(deviceFlow, errorLoggingContinuation), 1000L), (Flow) appDatabase.preferences.flow, (Flow) generalSettings.preferences.flow, bluetoothManager2.connectionFlow, podMonitor.podStates};
        // The combined stream is mapped by DeviceListJob 4 and wrapped with
        // ErrorLoggingContinuation 0 before it becomes LiveData.
        this.uiStateFlow = asLiveData(new u(i_2.m0(new ik0(flows, 2, this), new DeviceListJob(4, this, null)), new ErrorLoggingContinuation(0, this, null)));
        // Follows the Bluetooth manager's state flow, mapped through DeviceListJob 5.
        this.podFlow = i_2.D(i_2.m0(BluetoothManager2.stateFlow(bluetoothManager2), new DeviceListJob(5, this, null)));
    }

    public static final AppPreference getPreference(HomeViewModel homeViewModel) {
        return (AppPreference) homeViewModel.preferenceDelegate.getValue();
    }

    @Override
    public final org.koin.core.Koin a() {
        // Returns the globally started Koin instance. It throws IllegalStateException when Koin
        // has not been started, so callers must run after application start-up.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }

    public final void fadeVolume(MediaPlayer mediaPlayer, float startVolume, float endVolume) {
        // Launched in viewModelScope, so a fade still running stops when the view model is
        // cleared.
        h3_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new PlaybackStartJob(this, mediaPlayer, startVolume, endVolume, null), 3);
    }

    /** HomeTabFragment's name for fadeVolume (the find-my-pods sound, panned left/right). */
    public final void playRingtone(MediaPlayer mediaPlayer, float startVolume, float endVolume) {
        fadeVolume(mediaPlayer, startVolume, endVolume);
    }

    /**
     * The home screens' refresh (their refresh button, and HomePollingCoroutine after each 3-s
     * pause): a new recheck token, so the permission state is evaluated again and the home list,
     * which hangs on it, is built anew. (refreshState is not it: it posts the settings navigation.)
     */
    public final void refresh() {
        recheck2(true);
    }

    /**
     * HomeFragment's bottom-card action after the interstitial (HomeRefreshCallback type 1): the
     * same as purchasers get at once (HomeClickListener 3), onPermissionChanged.
     */
    public final void reload(boolean granted) {
        onPermissionChanged(granted);
    }

    public final void refreshState() {
        ViewModelLauncher.launch(this, null, new SettingsNavigationContinuation(this, null), 3);
    }

    public final void recheck2(boolean recheck) {
        // With false the call does nothing.
        if (recheck) {
            PermissionChecker permissionChecker = this.permissionTool;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, PermissionChecker.TAG, "recheck()");
            }
            // a fresh token makes the permission state be evaluated again
            permissionChecker.recheckRequests.tryEmit(UUID.randomUUID());
        }
    }

    /** MainActivity's name for onPermissionChanged, sent when the overlay permission came back granted. */
    public final void setOverlayPermission(boolean granted) {
        onPermissionChanged(granted);
    }

    public final void onPermissionChanged(boolean granted) {
        // Each call starts its own ScanStateJob coroutine, and nothing here cancels an earlier one
        // still running.
        h3_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new ScanStateJob(this, granted, null), 3);
    }
}
