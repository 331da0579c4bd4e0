/*
 * Data binding for a layout whose only mapped view is its ConstraintLayout root. No variables are
 * bound, so executeBindings just clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public final class ConstraintRootBinding extends RootBaseBinding {

  /**
   * Guarded by this object's monitor: -1, then 1 after construction, then 0 once executeBindings
   * runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  public ConstraintRootBinding(View root) {
    // A null id table maps only the root, into a single slot.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 1, null));
  }

  private ConstraintRootBinding(View root, Object[] bindings) {
    super(root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
