package app.binding;

import android.view.View;

import u0.f_2;

/**
 * Base with no view fields and no bindingId.
 */
public abstract class RootBaseBinding extends f_2 {
    public RootBaseBinding(View view) {
        super(null, view, 0);
    }
}
