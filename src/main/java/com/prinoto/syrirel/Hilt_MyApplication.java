package com.prinoto.syrirel;

import android.app.Application;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MyApplication, as Hilt would generate it: holds the application component
 * (app.di.AppComponent, written by hand) and injects MyApplication's fields once, in onCreate,
 * before MyApplication's own onCreate body runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(Hilt_MyApplication.this);
        }
    });

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) generatedComponent()).injectMyApplication((MyApplication) this);
        }
    }
}
