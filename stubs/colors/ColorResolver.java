package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter for a renamed AndroidX helper: resolve(context, id) = ContextCompat.getColor. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
