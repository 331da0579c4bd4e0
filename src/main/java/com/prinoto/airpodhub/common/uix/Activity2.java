/*
 * Abstract activity base. attachBaseContext wraps the context with BaseObject.wrapContext. Then
 * each logged lifecycle callback writes a line through DebugLog when DebugLog is enabled, and
 * always calls the superclass method afterwards. The log tag joins "Activity" with the simple name
 * of the concrete class and the instance's hashCode in hex, so two instances of one screen can be
 * told apart.
 */
package com.prinoto.airpodhub.common.uix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import d5.DebugLog;

import fc.Intrinsics;

import pc.BaseObject;

import u2.KeyBuilder;

public abstract class Activity2 extends AppCompatActivity {
    /**
     * This is set at construction, and getClass() gives the concrete subclass. For example, a
     * MainActivity whose hash is 0x1a2b passes "Activity" and "MainActivity(1a2b)" to buildTag.
     */
    public final String logTag = KeyBuilder.buildTag(new String[]{"Activity", getClass().getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")"});

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.w("newBase", newBase);
        // attachBaseContext runs before onCreate, so the wrapped context is in place for every
        // later lookup made through the base context.
        super.attachBaseContext(BaseObject.wrapContext(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (DebugLog.isEnabled()) {
            // The message is built only inside the isEnabled check, so nothing is concatenated
            // when logging is off.
            String str = "onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + intent + ")";
            DebugLog.log(1, this.logTag, str);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (DebugLog.isEnabled()) {
            String str = "onCreate(savedInstanceState=" + bundle + ")";
            DebugLog.log(1, this.logTag, str);
        }
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.logTag, "onDestroy()");
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.logTag, "onPause()");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.logTag, "onResume()");
        }
        super.onResume();
    }
}
