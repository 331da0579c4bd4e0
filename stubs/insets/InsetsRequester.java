package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: requestApply(view) = ViewCompat.requestApplyInsets. */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApply(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
