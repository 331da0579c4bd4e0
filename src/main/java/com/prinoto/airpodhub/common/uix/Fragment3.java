/*
 * Abstract fragment base. Once its view exists, it subscribes to the view model's errorEvents and
 * navEvents. Each stream goes to its own EventHandler, built from the data source and this
 * fragment, with mode 0 for errors and 1 for navigation. Subclasses supply the view model and the
 * data source, and both are called again for each stream.
 */
package com.prinoto.airpodhub.common.uix;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ui.common.ViewProvider;

import fc.Intrinsics;

import observers.ObserverAdapter;

import event.LiveEvent;

import viewmodel.BaseViewModel;
import viewmodel.EventHandler;

public abstract class Fragment3 extends Fragment2 {
    public Fragment3() {
        // No content layout id is passed up.
        super(null);
    }

    /** With a content layout, as the home screens' Hilt bases call it (added by helper "homeui"). */
    public Fragment3(Integer contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract ViewProvider getDataSource();

    public abstract BaseViewModel getVm();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.w("view", view);
        // super runs first. Both observers use getViewLifecycleOwner rather than the fragment
        // itself, so each new view registers against its own view lifecycle.
        super.onViewCreated(view, bundle);
        LiveEvent flag = getVm().errorEvents;
        ViewProvider dataSource = getDataSource();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The last argument chooses how the handler works: 0 here for error events, 1 below for
        // navigation events.
        EventHandler handler = new EventHandler(dataSource, this, 0);
        flag.observe(viewLifecycleOwner, new ObserverAdapter(23, handler));
        LiveEvent flag2 = getVm().navEvents;
        ViewProvider dataSource2 = getDataSource();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        EventHandler handler2 = new EventHandler(dataSource2, this, 1);
        flag2.observe(viewLifecycleOwner2, new ObserverAdapter(23, handler2));
    }
}
