/*
 * Passes both arguments unchanged to ViewCompat.
 */
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: applyInsetsListener(view, listener) = ViewCompat.setOnApplyWindowInsetsListener. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void applyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
