package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter for a renamed AndroidX helper: resolveColor(context, id) = ContextCompat.getColor. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
