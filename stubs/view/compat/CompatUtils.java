// Adapter for the one member of view.compat.CompatUtils the tuning pages call. The first commit's
// view/compat/CompatUtils.java is a decompiled, R8-merged holder of library statics (ViewBindings,
// ContextCompat, Room, lifecycle ...) and stays out of the build; here its view lookup hands on to
// AndroidX's ViewBindings.findChildViewById (a direct child's subtree, by id; null when missing).
package view.compat;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static <T extends View> T findDescendantViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
