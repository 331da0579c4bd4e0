/*
 * Hilt base for the onboarding offer activity. It creates the activity component on demand and
 * passes the default view-model factory through a3_2.z; its inject step only sets a flag. The
 * component manager is built with double-checked locking on componentLock, and the volatile field
 * lets the unlocked check see a finished manager.
 */
package com.prinoto.syrirel.zennoto.onboard;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;

import com.prinoto.library.base.BaseActivity;
import com.google.android.gms.internal.play_billing.a3_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ZennoToOnboardActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ZennoToOnboardActivity() {
        // Hilt's injection hook: runs once the activity has its context.
        addOnContextAvailableListener(context -> inject());
    }

    /** Hilt's members injection, once: the activity has no injected fields (its services come from Koin). */
    public final void inject() {
        if (!injected) {
            // Once set, repeated context callbacks do not enter this block again.
            injected = true;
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
