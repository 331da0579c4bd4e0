/*
 * Sets a view's window-insets listener through ViewCompat.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: setListener(view, listener) = ViewCompat.setOnApplyWindowInsetsListener. */
public final class InsetsListenerCompat {
    private InsetsListenerCompat() {
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
