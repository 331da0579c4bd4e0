package com.prinoto.syrirel.common.uix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.j_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t0_2;

import ec.l_2;
import ec.p_2;

import app.ui.common.a_2;

import fc.i_2;

import g1.ObserverAdapter;

import ui.callbacks.ContinuationCallback;

import k5.Flag;

import o5.BaseViewModel;

import s3.CallbackWrapper;

public abstract class PreferenceFragment3 extends PreferenceFragment2 {

    private l_2 onErrorEvent;

    public final l_2 getOnErrorEvent() {
        return this.onErrorEvent;
    }

    public abstract BaseViewModel getVm();

    /**
     * Both observe2 overloads bind to getViewLifecycleOwner(). Call them only while the view
     * exists, between onCreateView and onDestroyView.
     */
    public final <T> void observe2(t0_2 source, l_2 callback) {
        i_2.w("<this>", source);
        i_2.w("callback", callback);
        source.d(getViewLifecycleOwner(), new ObserverAdapter(3, new CallbackWrapper(2, callback)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        // Super runs first, so the parent's view setup finishes before the error observer is
        // attached.
        super.onViewCreated(view, bundle);
        Flag errorEvents = getVm().errorEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        errorEvents.d(viewLifecycleOwner, new ObserverAdapter(3, new j_2(5, this)));
    }

    public final void setOnErrorEvent(l_2 onErrorEvent) {
        this.onErrorEvent = onErrorEvent;
    }

    /**
     * This overload also hands the binding to the wrapper together with the callback.
     */
    public final <T, VB extends a_2> void observe2(t0_2 source, VB vb, p_2 callback) {
        i_2.w("<this>", source);
        i_2.w("callback", callback);
        source.d(getViewLifecycleOwner(), new ObserverAdapter(3, new ContinuationCallback(callback, 3, vb)));
    }
}
