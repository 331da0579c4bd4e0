/*
 * Both onAttach overloads run initializeContext and then the one-time injection step. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so code reached through them sees this
 * fragment's component. The view model factory is the default one, passed through a3_2.B.
 */
package com.prinoto.syrirel.main.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.a3_2;
import com.google.firebase.a_2;

import belmenix.BelmeNixComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for BelmeNixDialog. It holds a component that is created lazily and a context wrapper
 * around the attached context, and it makes sure injection runs only once.
 */
public abstract class Hilt_BelmeNixDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // holders.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set. The second check inside the lock keeps two racing threads from each creating a
        // manager.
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
        // Returns null while detached, as Fragment.getContext does, unless disableGetContextFix is
        // set; in that case the wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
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
        // Runs only once, so later calls, including after a detach, keep the first wrapper and the
        // first flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to a different activity, because the
        // cached wrapper would still point at that old activity.
        a_2.f(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both overloads run during one attach, since Fragment.onAttach(Context) calls
        // onAttach(Activity). The injected flag keeps this step to a single run.
        if (!this.injected) {
            this.injected = true;
            BelmeNixComponent belmeNixComponent = (BelmeNixComponent) generatedComponent();
            BelmeNixDialog belmeNixDialog = (BelmeNixDialog) this;
            belmeNixComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            BelmeNixComponent belmeNixComponent = (BelmeNixComponent) generatedComponent();
            BelmeNixDialog belmeNixDialog = (BelmeNixDialog) this;
            belmeNixComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
