/*
 * Base class for the app's fragments. It writes a debug log line on each main lifecycle callback
 * and then passes the call on to Fragment, under a tag that names the concrete class and the
 * instance.
 */
package com.prinoto.airpodhub.common.uix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import d5.DebugLog;

import u2.KeyBuilder;

/**
 * Base fragment that logs its lifecycle under its own tag (as Activity2 and
 * BottomSheetDialogFragment2 do); a content layout id may be given, null for none.
 */
public abstract class Fragment2 extends Fragment {
    /**
     * The tag is the subclass name plus the identity hash in hex, so two instances of one fragment
     * log apart. getClass already gives the subclass while this field initializes.
     */
    public final String tag = KeyBuilder.build(new String[]{"Fragment", getClass().getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")"});

    public Fragment2(Integer contentLayoutId) {
        // Fragment treats 0 as no layout, so a null id becomes 0 and the default onCreateView
        // inflates nothing.
        super(contentLayoutId != null ? contentLayoutId : 0);
    }

    @Override
    public void onAttach(Context context) {
        // The check avoids building the message string while logging is off.
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, this.tag, "onAttach(context=" + context + ")");
        }
        // Each override logs before calling super, so its line comes ahead of anything Fragment
        // itself does in that callback.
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
