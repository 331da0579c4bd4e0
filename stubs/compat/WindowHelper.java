package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: requestInsets(view) = ViewCompat.requestApplyInsets. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
