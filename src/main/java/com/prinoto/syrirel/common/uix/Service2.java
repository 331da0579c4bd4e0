/*
 * Base Service that logs each lifecycle callback it overrides under a per-instance tag and then
 * hands the callback unchanged to android.app.Service. Every override is final, so subclasses keep
 * the framework's default behaviour for these callbacks, including the values returned by
 * onStartCommand and onUnbind. Log text is built only when DebugLog.isEnabled() is true, so
 * logging costs nothing when it is off.
 */
package com.prinoto.syrirel.common.uix;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;

import d5.DebugLog;

import fc.i_2;

import u2.KeyBuilder;

public abstract class Service2 extends Service {

    /**
     * The tag pairs "Service" with the runtime subclass name and the hex identity hash. For
     * example, a subclass named Sync with hash 3f2a gives "Sync(3f2a)", which keeps the log lines
     * of separate instances apart.
     */
    public final String tag = KeyBuilder.build(new String[]{"Service", getClass().getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")"});

    @Override // android.app.Service, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        i_2.w("newConfig", configuration);
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onConfigurationChanged(newConfig=" + configuration + ")");
        }
        super.onConfigurationChanged(configuration);
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onCreate()");
        }
        super.onCreate();
    }

    @Override // android.app.Service
    public final void onDestroy() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onDestroy()");
        }
        super.onDestroy();
    }

    @Override // android.app.Service, android.content.ComponentCallbacks
    public final void onLowMemory() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onLowMemory()");
        }
        super.onLowMemory();
    }

    @Override // android.app.Service
    public final void onRebind(Intent intent) {
        i_2.w("intent", intent);
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onRebind(intent=" + intent + ")");
        }
        super.onRebind(intent);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onStartCommand(intent=" + intent + ", flags=" + flags + " startId=" + startId + ")");
        }
        // Returns the superclass's start mode unchanged. Subclasses can't override this method, so
        // the framework default always decides whether the service is restarted.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent intent) {
        i_2.w("rootIntent", intent);
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onTaskRemoved(rootIntent=" + intent + ")");
        }
        super.onTaskRemoved(intent);
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        i_2.w("intent", intent);
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, this.tag, "onUnbind(intent=" + intent + ")");
        }
        // The superclass result is passed back, and Android uses it to decide whether onRebind is
        // called on a later bind.
        return super.onUnbind(intent);
    }
}
