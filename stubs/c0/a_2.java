// Adapter for a renamed AndroidX name: c0.a_2 is androidx.core.content.ContextCompat;
// b(context, id) = getDrawable.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
