package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen's root clear of the status and navigation bars by padding it with the system
 * bar insets; padBottom false leaves the bottom to the screen (MainActivity's bottom navigation
 * handles it). The other names the code uses for it (insets.WindowInsetsHandler,
 * windowinsets.WindowInsetsHandler, insets.EdgeToEdgeInsetsListener) point here.
 */
public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean padBottom;

    public SystemBarInsetsListener(boolean padBottom) {
        this.padBottom = padBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, this.padBottom ? bars.bottom : 0);
        return insets;
    }
}
