/*
 * Provides HomeTabFragment's injection. On attach it builds a context wrapper, then fills the
 * fragment's adapter with a new OverviewAdapter and its pendingAudio with GeneralSettings from the
 * singleton component's provider; this happens only once. The component comes from a
 * FragmentComponentManager created on first use. The same wrapper serves getContext, and the
 * layout inflater is cloned with a component context. The Integer constructor passes its value on
 * to Fragment3.
 */
package com.prinoto.syrirel.main.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinoto.airpodhub.common.uix.Fragment3;
import com.google.android.gms.internal.play_billing.a3_2;
import com.google.firebase.a_2;

import app.connection.OverviewAdapter;
import app.di.AppComponentBuilder;
import maintabs.HomeTabComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import q5.GeneralSettings;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeTabFragment extends Fragment3 implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_HomeTabFragment() {
    }

    @Override // holders.GeneratedComponentHolder
    public final Object generatedComponent() {
        // The volatile field and the second null check inside the lock mean at most one manager is
        // created, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        Context superContext = super.getContext();
        // Null while detached unless disableGetContextFix is set. Otherwise the wrapper from
        // initializeContext is returned, never the raw context.
        if (superContext == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a3_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // Both fields are set together on the first call only, and the flag is read from the
        // context the fragment was attached with.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails when the wrapper from an earlier attach belongs to another activity, because the
        // fragment would keep serving that old context.
        a_2.f(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Both onAttach overloads reach inject during one attach, and the injected flag turns the
        // second call into a no-op.
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the fields are filled, so a call that re-enters during
            // injection does nothing.
            this.injected = true;
            HomeTabComponent homeTabComponent = (HomeTabComponent) generatedComponent();
            HomeTabFragment homeTabFragment = (HomeTabFragment) this;
            AppComponentBuilder appComponentBuilder = (AppComponentBuilder) homeTabComponent;
            appComponentBuilder.getClass();
            // Each injection creates a fresh OverviewAdapter, while GeneralSettings comes from the
            // singleton component's provider.
            homeTabFragment.adapter = new OverviewAdapter();
            homeTabFragment.pendingAudio = (GeneralSettings) appComponentBuilder.singletonComponent.generalSettingsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper tied to it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_HomeTabFragment(Integer num) {
        super(num);
    }
}
