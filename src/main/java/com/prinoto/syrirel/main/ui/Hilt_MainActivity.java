/*
 * Base class for MainActivity that builds the Hilt activity component on first use and fills
 * MainActivity's popup field once the activity has a context. generatedComponent creates the
 * component manager with double-checked locking on componentLock. inject reads the singleton
 * component through that accessor, so injection depends on it. The default view-model factory is
 * the superclass factory passed through a3_2.z.
 */
package com.prinoto.syrirel.main.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.prinoto.airpodhub.common.uix.Activity2;
import com.google.android.gms.internal.play_billing.a3_2;

import app.di.ActivityComponentImpl;
import app.lowbattery.IntroPopupController;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends Activity2 implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has finished building.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the popup is fetched, so a repeated context-available callback skips the fetch.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Hilt's injection hook: runs once the activity has its context.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Hilt's members injection, once: MainActivity's low-battery intro popup comes from the
     * singleton component (its other services come from Koin).
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts hold only when the component manager yields an ActivityComponentImpl and
            // this object is a MainActivity.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            ((MainActivity) this).lowBatteryFeatureIntroPopup = (IntroPopupController) component.singletonComponent.introPopupControllerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a3_2.z(this, super.getDefaultViewModelProviderFactory());
    }
}
