/*
 * Data binding for an onboarding layout whose root ConstraintLayout holds one fragment container.
 * Slot 0 becomes the base class's _all, and the binding is stored on the view. One rebind is
 * scheduled, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.prinoto.syrirel.R;

public final class OnboardBinding extends ConstraintBaseBinding {
  /**
   * Maps the container id to slot 1, leaving slot 0 for the root, so mapBindings is asked for 2
   * slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboardContainer, 1);
  }

  /**
   * Guarded by this object's monitor: -1 from the initializer, 1 at the end of construction, 0
   * after executeBindings.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  public OnboardBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  private OnboardBinding(View root, Object[] bindings) {
    super(root, (ConstraintLayout) bindings[0]);
    // The container has no field of its own but is still type-checked.
    final FragmentContainerView onboardContainer = (FragmentContainerView) bindings[1];
    // _all was set from slot 0 by the super call, so this clears the root layout's plain tag.
    this._all.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
