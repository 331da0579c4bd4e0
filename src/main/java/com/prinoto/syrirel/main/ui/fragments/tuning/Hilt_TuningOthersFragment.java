/*
 * Base class for TuningOthersFragment that supplies Hilt's component plumbing. A
 * FragmentComponentManager is created lazily. The fragment's context and layout inflater are
 * wrapped through it. On attach, the subclass's soundHelper and settingsHelper are filled from the
 * singleton component's providers. getContext returns the wrapper only after attach has built it,
 * and injection happens once per instance.
 */
package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.a3_2;
import com.google.firebase.a_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.AppComponentBuilder;

import app.lowbattery.IntroPopupController;
import app.lowbattery.LowBatterySoundPlayer;

import tuning.FragmentEntryPoint;

import util.Helpers;

public abstract class Hilt_TuningOthersFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // is published, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless contextInitialized was set. contextInitialized holds
        // the result of Helpers.isFragmentGetContextFixDisabled. When it is true, the wrapper is
        // still returned after super.getContext() becomes null.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a3_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built on the first attach only; later calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = Helpers.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // In androidx, onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overloads can run for one attach. This flag makes the second call a
        // no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
        // Assumes the only concrete subclass is TuningOthersFragment. Any other subclass would
        // throw ClassCastException here.
        TuningOthersFragment tuningOthersFragment = (TuningOthersFragment) this;
        AppComponentBuilder appComponentBuilder = (AppComponentBuilder) fragmentEntryPoint;
        AppComponent appComponent = appComponentBuilder.singletonComponent;
        // Each field takes whatever its provider returns at injection time.
        tuningOthersFragment.soundHelper = (LowBatterySoundPlayer) appComponent.lowBatterySoundPlayerProvider.get();
        tuningOthersFragment.settingsHelper = (IntroPopupController) appComponent.introPopupControllerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        a_2.f(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutIntent = getLayoutInflater(bundle);
        // The clone is bound to the component wrapper, so views inflated for this fragment use the
        // same wrapped context as getContext().
        return layoutInflaterOnGetLayoutIntent.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutIntent, this));
    }
}
