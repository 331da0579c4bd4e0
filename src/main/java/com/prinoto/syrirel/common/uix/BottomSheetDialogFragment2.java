/*
 * Base for bottom-sheet dialogs that logs each lifecycle callback it overrides under a
 * per-instance tag and then passes the callback to the superclass unchanged. A subclass supplies a
 * ViewBinding and a BaseViewModel. onCreateView returns the binding's root, and onViewCreated
 * subscribes the view model's uiEvents and errorEvents with handlers built from that binding and
 * this fragment. Every override is final, so subclasses work only through getBinding, getVm and
 * those handlers. A log message is built only when DebugLog.isEnabled() is true.
 */
package com.prinoto.syrirel.common.uix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import d5.DebugLog;

import androidx.viewbinding.ViewBinding;

import fc.i_2;

import observers.ObserverAdapter;

import event.LiveEvent;

import viewmodel.BaseViewModel;

import u2.KeyBuilder;

import app.ui.dialog.BottomSheetResultHandler;

public abstract class BottomSheetDialogFragment2 extends BottomSheetDialogFragment {

    /**
     * getClass() runs on the runtime object, so the name is the subclass's. For example, a
     * subclass named MySheet with hash 1a2b gives "MySheet(1a2b)" next to "Fragment", which tells
     * two open sheets apart in the log.
     */
    public final String tag = KeyBuilder.build(new String[]{"Fragment", getClass().getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")"});

    /**
     * Called once in onCreateView and twice in onViewCreated. It has to return the same non-null
     * binding each time, or the handlers act on a binding other than the one shown.
     */
    public abstract ViewBinding getBinding();

    /**
     * Read twice in onViewCreated for its uiEvents and errorEvents streams.
     */
    public abstract BaseViewModel getVm();

    @Override
    public final void onActivityCreated(Bundle bundle) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onActivityCreated(savedInstanceState=" + bundle + ")");
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + intent + ")");
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onAttach(Context context) {
        i_2.w("context", context);
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onAttach(context=" + context + ")");
        }
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onCreate(savedInstanceState=" + bundle + ")");
        }
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.w("inflater", layoutInflater);
        if (DebugLog.isEnabled()) {
            String str = this.tag;
            StringBuilder sb = new StringBuilder("onCreateView(inflater=");
            sb.append(layoutInflater);
            sb.append(", container=");
            sb.append(viewGroup);
            sb.append(", savedInstanceState=");
            sb.append(bundle);
            sb.append(")");
            DebugLog.log(1, str, sb.toString());
        }
        // Because this method is final, a subclass gives its view through getBinding().
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroy() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onDestroy()");
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onDestroyView()");
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onDetach()");
        }
        super.onDetach();
    }

    @Override
    public final void onPause() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onPause()");
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onResume()");
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onViewCreated(view=" + view + ", savedInstanceState=" + bundle + ")");
        }
        // Both subscriptions use the view lifecycle owner, so they end at onDestroyView, and a
        // fresh pair is added each time the view is recreated.
        LiveEvent uiEvents = getVm().uiEvents;
        ViewBinding binding = getBinding();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        uiEvents.observe(viewLifecycleOwner, new ObserverAdapter(2, new BottomSheetResultHandler(binding, this, 0)));
        LiveEvent errorEvents = getVm().errorEvents;
        ViewBinding binding2 = getBinding();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Built the same way as the uiEvents observer except that the handler's last argument is 1
        // instead of 0, so one handler class serves both streams.
        errorEvents.observe(viewLifecycleOwner2, new ObserverAdapter(2, new BottomSheetResultHandler(binding2, this, 1)));
    }
}
