/*
 * Hilt base for the general settings fragment. On attach it wraps the host context in a component
 * context and lazily creates the fragment's component manager. It then injects the widget manager
 * and general settings into the GeneralSettingsFragment subclass, and does this only once.
 * getContext and the layout inflater both hand out the component-wrapped context, and the default
 * view model factory is passed through a3_2.B together with this fragment.
 */
package com.prinoto.syrirel.main.ui.settings.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinoto.syrirel.common.uix.PreferenceFragment3;
import com.google.android.gms.internal.play_billing.a3_2;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.AppComponent;
import app.di.AppComponentBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import q5.GeneralSettings;

import settings.GeneralSettingsFragmentComponent;

import widgets.WidgetManager;

public abstract class Hilt_GeneralSettingsFragment extends PreferenceFragment3 implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach from the host context and kept for the fragment's life; getContext
   * returns it instead of the raw host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager that another thread has
   * already published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the second check
   * stops two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManagerHolder() {
    return componentManager();
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; later attaches keep both as
    // they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the fields are assigned, so every later onAttach call skips injection and the
      // fields keep their first values.
      injected = true;
      GeneralSettingsFragmentComponent component = (GeneralSettingsFragmentComponent) generatedComponent();
      GeneralSettingsFragment fragment = (GeneralSettingsFragment) this;
      AppComponent appComponent = ((AppComponentBuilder) component).singletonComponent;
      fragment.widgetManager = (WidgetManager) appComponent.widgetManagerProvider.get();
      fragment.generalSettings = (GeneralSettings) appComponent.generalSettingsProvider.get();
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached the super context is null; unless the fix is disabled, null is
    // returned here rather than the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity is the activity now being attached.
    com.google.firebase.a_2.f(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-wrapped context so that the views it inflates see
    // the same component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a3_2.B(this, super.getDefaultViewModelProviderFactory());
  }
}
