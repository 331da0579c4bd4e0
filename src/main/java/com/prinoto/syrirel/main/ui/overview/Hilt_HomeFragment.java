/*
 * Attaches Hilt dependency injection to HomeFragment through a Fragment3 base. On attach it builds
 * a Hilt context wrapper once and injects HomeFragment's adapter and generalSettings a single
 * time. The component manager is created lazily under a lock and shared by all callers. getContext
 * and the layout inflater expose the wrapped context so lookups resolve through the Hilt
 * component.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinoto.airpodhub.common.uix.Fragment3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import connection.HomeFragmentInjector;
import app.connection.OverviewAdapter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.AppComponentBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import q5.GeneralSettings;

public abstract class Hilt_HomeFragment extends Fragment3 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean isContextReady = false;
    public boolean injected = false;

    public Hilt_HomeFragment() {
    }

    /**
     * Passes the content layout id through to Fragment3.
     */
    public Hilt_HomeFragment(Integer contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking on the volatile holder means concurrent callers share one
     * FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.a3_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * While attached, or after detach when the get-context fix flag is disabled, callers get the
     * Hilt wrapper rather than the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.isContextReady) {
            initComponentManager();
            ContextWrapper componentManager = this.componentManager;
            return componentManager;
        }
        return null;
    }

    /**
     * The wrapper is created on first use only; isContextReady is read from the fix flag at that
     * moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a Hilt-wrapped context so inflated views can reach the
        // fragment's component.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach must come from the same activity as the existing wrapper; otherwise
        // checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag guards against double injection when both onAttach overloads run.
        inject();
    }

    /**
     * Casts this to HomeFragment, so only that class may extend this base. The adapter is a fresh
     * OverviewAdapter per injection, while generalSettings comes from the singleton component's
     * provider.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector homeFragmentInjector = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            AppComponentBuilder appComponentBuilder = (AppComponentBuilder) homeFragmentInjector;
            fragment.adapter = new OverviewAdapter();
            fragment.generalSettings = (GeneralSettings) appComponentBuilder.singletonComponent.generalSettingsProvider.get();
        }
    }
}
