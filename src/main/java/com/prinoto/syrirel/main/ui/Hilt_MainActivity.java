package com.prinoto.syrirel.main.ui;

import android.app.Activity;

import androidx.appcompat.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import com.prinoto.airpodhub.common.uix.Activity2;
import com.google.android.gms.internal.play_billing.a3_2;

import rb.b_2;

/**
 * Base for MainActivity. It holds a component manager that is created at most once per activity
 * instance.
 */
public abstract class Hilt_MainActivity extends Activity2 implements b_2 {
    public volatile pb.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        r(new o_2(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock give double-checked creation, so concurrent callers
        // never build two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new pb.b_2((Activity) this);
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
