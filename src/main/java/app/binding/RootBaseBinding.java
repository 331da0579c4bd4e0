/*
 * Minimal base binding that passes its root view to ViewDataBinding, registering no binding
 * component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {
    public RootBaseBinding(View view) {
        super(null, view, 0);
    }
}
