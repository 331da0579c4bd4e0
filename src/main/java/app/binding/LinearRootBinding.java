/*
 * Data binding for a layout whose single mapped view is a LinearLayoutCompat root. Construction
 * tags the root with this binding and schedules a rebind. executeBindings only resets the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.library.R;

public final class LinearRootBinding extends SimpleBaseBinding {

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Guarded by this object's monitor: -1 from the initializer, set to 1 by the constructor,
     * cleared to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    public LinearRootBinding(View root) {
        // A null id table means only the root is mapped, into one slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 1, null));
    }

    private LinearRootBinding(View root, Object[] bindings) {
        super(root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
