package c0;

import android.content.Context;

/** Adapter for the renamed androidx.core ContextCompat statics: a = getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
