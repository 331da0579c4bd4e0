package app.binding;

import android.view.View;

import u0.f_2;

/**
 * Base with no view fields and no bindingId.
 */
public abstract class PlainBaseBinding extends f_2 {
    public PlainBaseBinding(View view) {
        super(null, view, 0);
    }
}
