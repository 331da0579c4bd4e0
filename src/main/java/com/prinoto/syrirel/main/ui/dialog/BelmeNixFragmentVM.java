package com.prinoto.syrirel.main.ui.dialog;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.k_2;

import providers.DispatcherProvider;

import debug.DebugSettings;

import com.google.android.gms.internal.ads.ej0;

import belmenix.BleStateLogger;
import belmenix.FailureState;
import belmenix.IdleState;
import belmenix.SuccessState;
import belmenix.BelmeNixState;
import belmenix.WorkingState;

import runtime.RuntimeUtils;

import java.util.List;

import viewmodel.BaseViewModel;

import settings.GeneralSettings;

import app.device.PodMonitor;

import flows.StateStore;

import keys.KeyBuilder;

import states.StateFlows;

import listutils.HistoryUtils;

/**
 * Holds the belmenix state, which starts as IdleState. liveState exposes it to the UI.
 */
public final class BelmeNixFragmentVM extends BaseViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final DebugSettings debugSettings;
    public final GeneralSettings generalSettings;
    public final k_2 liveState;
    public final PodMonitor podMonitor;
    public final StateStore state;

    static {
        KeyBuilder.build("BelmeNix", "Fragment", "VM");
    }

    public BelmeNixFragmentVM(SavedStateHandle savedStateHandle, DispatcherProvider dispatcherProvider, GeneralSettings generalSettings, PodMonitor podMonitor, DebugSettings debugSettings) {
        super(dispatcherProvider);
        RuntimeUtils.checkNotNullParameter("handle", savedStateHandle);
        RuntimeUtils.checkNotNullParameter("dispatcherProvider", dispatcherProvider);
        RuntimeUtils.checkNotNullParameter("generalSettings", generalSettings);
        RuntimeUtils.checkNotNullParameter("podMonitor", podMonitor);
        RuntimeUtils.checkNotNullParameter("debugSettings", debugSettings);
        this.dispatcherProvider = dispatcherProvider;
        this.generalSettings = generalSettings;
        this.podMonitor = podMonitor;
        this.debugSettings = debugSettings;
        StateStore of = StateFlows.of(new IdleState());
        this.state = of;
        k_2 asLiveData = asLiveData(of);
        this.liveState = asLiveData;
        // Every state change is logged for as long as viewModelScope lives.
        RuntimeUtils.launchIn(RuntimeUtils.observeWith(new BleStateLogger(this, null), of), this.viewModelScope);
    }

    /**
     * Moves to FailureState of type i, with str added to the history. If the current state is not
     * WorkingState, the history comes from a new WorkingState. The current working message itself
     * is not carried over.
     */
    public static final void emitFailure(BelmeNixFragmentVM belmeNixFragmentVM, String str, int i) {
        WorkingState workingState;
        StateStore mutableStateFlow = belmeNixFragmentVM.state;
        BelmeNixState belmeNixState = (BelmeNixState) mutableStateFlow.getValue();
        if (belmeNixState instanceof WorkingState) {
            workingState = (WorkingState) belmeNixState;
        } else {
            workingState = new WorkingState();
        }
        workingState.getClass();
        ej0.r("type", i);
        List list = workingState.history;
        mutableStateFlow.setValue(new FailureState(i, HistoryUtils.appendHistory(str, list)));
    }

    /**
     * The previous current message joins the history and str becomes current. For example,
     * Working("B", [A]) with "C" gives Working("C", appendHistory("B", [A])).
     */
    public static final void emitWorking(BelmeNixFragmentVM belmeNixFragmentVM, String str) {
        StateStore mutableStateFlow = belmeNixFragmentVM.state;
        BelmeNixState belmeNixState = (BelmeNixState) mutableStateFlow.getValue();
        if (!(belmeNixState instanceof WorkingState)) {
            belmeNixState = new WorkingState();
        }
        ((WorkingState) belmeNixState).getClass();
        RuntimeUtils.checkNotNullParameter("message", str);
        String str2 = ((WorkingState) belmeNixState).current;
        List list = ((WorkingState) belmeNixState).history;
        mutableStateFlow.setValue(new WorkingState(str, HistoryUtils.appendHistory(str2, list)));
    }

    /**
     * As with emitFailure, only str is added to the history, not the current working message.
     */
    public static final void emitSuccess(BelmeNixFragmentVM belmeNixFragmentVM, String str) {
        WorkingState workingState;
        StateStore mutableStateFlow = belmeNixFragmentVM.state;
        BelmeNixState belmeNixState = (BelmeNixState) mutableStateFlow.getValue();
        if (belmeNixState instanceof WorkingState) {
            workingState = (WorkingState) belmeNixState;
        } else {
            workingState = new WorkingState();
        }
        workingState.getClass();
        List list = workingState.history;
        mutableStateFlow.setValue(new SuccessState(HistoryUtils.appendHistory(str, list)));
    }
}
