// Adapter for a renamed AndroidX name: l0 is androidx.core.view; g0_2.c(view) = ViewCompat.requestApplyInsets.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g0_2 {
    private g0_2() {
    }

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
