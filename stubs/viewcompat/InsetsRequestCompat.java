package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter for a renamed AndroidX helper: request(view) = ViewCompat.requestApplyInsets. */
public final class InsetsRequestCompat {
    private InsetsRequestCompat() {
    }

    public static void request(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
