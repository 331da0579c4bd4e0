package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter: androidx ContextCompat.getColor. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
