package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Adapter for a renamed AndroidX helper: getColor(context, id) = ContextCompat.getColor. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
