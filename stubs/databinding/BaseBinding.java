// Adapter for databinding.BaseBinding, the databinding runtime's ViewDataBinding.inflateInternal under
// a renamed name: inflate(inflater, layoutId, parent, attachToParent, component) hands on to the
// databinding stand-in in stubs/androidx/databinding.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class BaseBinding {
    private BaseBinding() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
