package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: setApplyListener(view, listener) = ViewCompat.setOnApplyWindowInsetsListener. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setApplyListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
