/*
 * Moves the dialog's state forward through three static emit methods, each of which takes the view
 * model as its first argument. Each method reads the flow's current value and falls back to a
 * fresh WorkingState when that value is not one. It then writes the next state, carrying a message
 * history built by HistoryUtils.appendHistory. Every value written is logged through
 * BleStateLogger and reaches the dialog through the LiveData view of the same flow.
 */
package com.prinoto.syrirel.main.ui.dialog;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LiveData;

import b5.DispatcherProvider;

import app.convert.AppDatabase;

import com.google.android.gms.internal.ads.ej0;

import belmenix.BleStateLogger;
import belmenix.FailureState;
import belmenix.IdleState;
import belmenix.SuccessState;
import belmenix.BleState;
import belmenix.WorkingState;

import runtime.RuntimeUtils;

import java.util.List;

import viewmodel.BaseViewModel;

import q5.GeneralSettings;

import app.device.PodMonitor;

import kotlinx.coroutines.flow.MutableStateFlow;

import u2.KeyBuilder;

import kotlinx.coroutines.flow.StateFlowKt;

import listutils.HistoryUtils;

/**
 * Holds the belmenix state, which starts as IdleState. liveState exposes it to the UI.
 */
public final class BelmeNixFragmentVM extends BaseViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase debugSettings;
    public final GeneralSettings generalSettings;
    public final LiveData liveState;
    public final PodMonitor podMonitor;
    public final MutableStateFlow state;
    /** The log tag BleStateLogger writes under (built from the same parts as the class's static key). */
    public final String tag = KeyBuilder.build("BelmeNix", "Fragment", "VM");

    static {
        KeyBuilder.build("BelmeNix", "Fragment", "VM");
    }

    public BelmeNixFragmentVM(SavedStateHandle savedStateHandle, DispatcherProvider dispatcherProvider, GeneralSettings generalSettings, PodMonitor podMonitor, AppDatabase debugSettings) {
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
        MutableStateFlow of = StateFlowKt.MutableStateFlow(new IdleState());
        this.state = of;
        LiveData asLiveData = asLiveData(of);
        this.liveState = asLiveData;
        // launchIn ties the logging collection to viewModelScope, so the collection stops when the
        // view model is cleared.
        RuntimeUtils.launchIn(RuntimeUtils.observeWith(new BleStateLogger(this, null), of), this.viewModelScope);
    }

    /**
     * Writes a FailureState with type i and a history that has str added. Only str is added; the
     * working message that was current is not. From a non-working state such as IdleState, the
     * history comes from a new WorkingState.
     */
    public static final void emitFailure(BelmeNixFragmentVM belmeNixFragmentVM, String str, int i) {
        WorkingState workingState;
        MutableStateFlow mutableStateFlow = belmeNixFragmentVM.state;
        BleState belmeNixState = (BleState) mutableStateFlow.getValue();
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
     * Makes str the current message and pushes the previous current message into the history.
     * Example: from WorkingState("scan", h), emitWorking("connect") writes WorkingState("connect",
     * appendHistory("scan", h)). A null message fails the check below before anything is written.
     */
    public static final void emitWorking(BelmeNixFragmentVM belmeNixFragmentVM, String str) {
        MutableStateFlow mutableStateFlow = belmeNixFragmentVM.state;
        BleState belmeNixState = (BleState) mutableStateFlow.getValue();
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
     * Like emitFailure, this adds str rather than the current working message to the history, and
     * it writes a SuccessState. Calling it from IdleState still produces a SuccessState, built on
     * a new WorkingState's history.
     */
    public static final void emitSuccess(BelmeNixFragmentVM belmeNixFragmentVM, String str) {
        WorkingState workingState;
        MutableStateFlow mutableStateFlow = belmeNixFragmentVM.state;
        BleState belmeNixState = (BleState) mutableStateFlow.getValue();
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
