package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: requestApplyInsets(view) = ViewCompat.requestApplyInsets. */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
