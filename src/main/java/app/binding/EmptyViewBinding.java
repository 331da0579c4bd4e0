/*
 * Binds a layout that has only a ConstraintLayout root and no referenced child views. The binding
 * holds that root and a dirty flag, which construction sets to 1 and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.ViewDataBinding;

public final class EmptyViewBinding extends PlainBaseBinding {
    public long mDirtyFlags;

    public EmptyViewBinding(View view) {
        // One slot and no id table, so mapBindings fills only slot 0, the root.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    // Receives the views mapped once from the layout.
    private EmptyViewBinding(View view, Object[] bindings) {
        super(view);
        // All bits are set until the locked write below narrows the flags to 1 and requestRebind
        // schedules a pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the flag; this binding has nothing else to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
