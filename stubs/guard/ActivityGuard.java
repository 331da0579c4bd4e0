// Adapter for a renamed library name: guard.ActivityGuard.attach(activity) is androidx.activity's
// EdgeToEdge.enable(activity) (enableEdgeToEdge), called before onCreate; the screen then pads
// itself from the window insets (SystemBarInsetsListener). The pinned androidx.activity 1.2.4 has no
// EdgeToEdge, so this does its core step: the window stops fitting the system bars and the content
// is laid out behind them.
package guard;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public final class ActivityGuard {
    private ActivityGuard() {
    }

    public static void attach(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
