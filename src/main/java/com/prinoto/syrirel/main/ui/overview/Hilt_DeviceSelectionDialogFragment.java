/*
 * Attaches Hilt dependency injection to a DialogFragment whose only shown subclass is the device
 * selection dialog. On attach it wraps the host context in a Hilt context wrapper and then injects
 * once. inject() casts this to DeviceSelectionDialogFragment and sets its bluetoothManager from
 * the singleton component. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and lookups made in the fragment go through the Hilt component.
 */
package com.prinoto.syrirel.main.ui.overview;

import app.bluetooth.BluetoothManager2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads2.AdManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import connection.FragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.AppComponentBuilder;
import app.di.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeviceSelectionDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean isContextReady = false;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one
        // FragmentComponentManager is created even with concurrent callers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the Hilt wrapper while attached. isContextReady keeps returning it after detach only
     * when the get-context fix flag is disabled.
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
     * Builds the wrapper only once. Later calls, including repeated onAttach, keep the first
     * wrapper.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so views inflated through it can reach
        // the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A second attach must come from the same activity as the existing wrapper; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads can run during one attach, so inject relies on its flag to run
        // once.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    /**
     * The cast to DeviceSelectionDialogFragment means only that class may extend this base. The
     * flag is set before the component lookup, so a second call does nothing even if the first one
     * throws.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            DeviceSelectionDialogFragment fragment = (DeviceSelectionDialogFragment) this;
            AppComponent singletonComponent = ((AppComponentBuilder) fragmentInjector).singletonComponent;
            fragment.bluetoothManager = (BluetoothManager2) singletonComponent.bluetoothManager2Provider.get();
            AdManager adManager = (AdManager) singletonComponent.adManagerProvider.get();
        }
    }
}
