/*
 * Base binding that keeps no views, only a root passed to ViewDataBinding, plus a static bindingId
 * set to 0 in a static block, so it is not a compile-time constant.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public static final int bindingId;

    static {
        bindingId = 0;
    }

    public SimpleBaseBinding(View view) {
        super(null, view, 0);
    }
}
