/*
 * Logs each lifecycle callback it overrides before passing it on to the superclass. Each line
 * carries a per-instance tag and the callback's arguments. Logging happens only while DebugLog
 * reports itself enabled, and the callbacks behave the same either way.
 */
package com.prinoto.syrirel.common.uix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import d5.DebugLog;

import u2.KeyBuilder;

/**
 * Base of the app's preference screens (PreferenceFragment3 builds on it): an AndroidX
 * PreferenceFragmentCompat that logs its lifecycle under its own tag, as Fragment2 and
 * BottomSheetDialogFragment2 do.
 */
public abstract class PreferenceFragment2 extends PreferenceFragmentCompat {
    /**
     * The tag is built once, when the object is constructed, from "Fragment" and the runtime
     * class's simple name with its identity hash in hex. Two instances of the same screen
     * therefore log under different tags.
     */
    public final String tag = KeyBuilder.build(new String[]{"Fragment", getClass().getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")"});

    @Override
    public void onAttach(Context context) {
        // Testing isEnabled first means the message string is not built at all when logging is
        // off.
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onAttach(context=" + context + ")");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onCreate(savedInstanceState=" + bundle + ")");
        }
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onViewCreated(view=" + view + ", savedInstanceState=" + bundle + ")");
        }
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onResume() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onResume()");
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onPause()");
        }
        super.onPause();
    }

    /**
     * The entry is written before super runs, so it appears before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onDestroyView()");
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onDestroy()");
        }
        super.onDestroy();
    }
}
