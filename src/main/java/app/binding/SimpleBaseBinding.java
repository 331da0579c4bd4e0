package app.binding;

import android.view.View;

import u0.f_2;

/**
 * Base with no view fields; bindingId is always 0.
 */
public abstract class SimpleBaseBinding extends f_2 {
    public static final int bindingId;

    static {
        bindingId = 0;
    }

    public SimpleBaseBinding(View view) {
        super(null, view, 0);
    }
}
