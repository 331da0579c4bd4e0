// Adapter (helper "onboard") for the renamed font lookup the rating pages call: getFont(context, id)
// = androidx.core ResourcesCompat.getFont(context, id).
package res;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
