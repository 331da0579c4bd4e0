// Adapter for a renamed AndroidX helper: views.ViewFinder.findChildViewById(root, id) =
// androidx.viewbinding.ViewBindings.findChildViewById.
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
