// Adapter for a renamed AndroidX name: l0 is androidx.core.view; i0_2.u(view, listener) =
// ViewCompat.setOnApplyWindowInsetsListener.
package l0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class i0_2 {
    private i0_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
