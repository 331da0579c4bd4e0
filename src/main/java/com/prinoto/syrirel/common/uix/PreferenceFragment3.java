/*
 * Preference-screen base that adds LiveData helpers scoped to the view lifecycle and subscribes
 * the view model's errorEvents once the view exists. onViewCreated first lets the superclass
 * finish its setup, then registers an error observer that is given this fragment. The two observe2
 * overloads wrap either a value-only callback or a callback that also receives a ViewBinding.
 */
package com.prinoto.syrirel.common.uix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.j_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

import fc.i_2;

import observers.ObserverAdapter;

import ui.callbacks.ContinuationCallback;

import event.LiveEvent;

import viewmodel.BaseViewModel;

import s3.CallbackWrapper;

public abstract class PreferenceFragment3 extends PreferenceFragment2 implements ErrorEventHost {

    /**
     * Null until setOnErrorEvent is called.
     */
    private Function1 onErrorEvent;

    public final Function1 getOnErrorEvent() {
        return this.onErrorEvent;
    }

    public abstract BaseViewModel getVm();

    public final <T> void observe2(LiveData source, Function1 callback) {
        i_2.w("<this>", source);
        i_2.w("callback", callback);
        // Uses getViewLifecycleOwner(), so it may be called only while the view exists, and the
        // observer is dropped at onDestroyView.
        source.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new CallbackWrapper(2, callback)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        super.onViewCreated(view, bundle);
        LiveEvent errorEvents = getVm().errorEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        errorEvents.observe(viewLifecycleOwner, new ObserverAdapter(3, new j_2(5, this)));
    }

    public final void setOnErrorEvent(Function1 onErrorEvent) {
        this.onErrorEvent = onErrorEvent;
    }

    public final <T, VB extends ViewBinding> void observe2(LiveData source, VB vb, Function2 callback) {
        i_2.w("<this>", source);
        i_2.w("callback", callback);
        // Passes vb to the wrapper along with the callback, so the callback gets the binding as
        // well as each value.
        source.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new ContinuationCallback(callback, 3, vb)));
    }
}
