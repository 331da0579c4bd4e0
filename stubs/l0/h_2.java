// Adapter for a renamed name: l0.h_2 is an R8 group of small lambdas of MainActivity. kind 8 is the
// bottom navigation's window-insets listener: it takes the insets as they are and adds no padding,
// so the bar does not grow by the navigation-bar height (the banner container sits below it).
// kind 9 is the result callback of the store launcher: the store's result is not used.
package l0;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class h_2 implements OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
