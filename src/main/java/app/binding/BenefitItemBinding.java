/*
 * Data binding for a benefit row. The constructor maps two slots, hands slot 1 to
 * AbstractBenefitItemBinding, tags the root with this binding and requests a rebind.
 * executeBindings only clears the dirty flags, so hasPendingBindings is true from construction
 * until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;

public final class BenefitItemBinding extends AbstractBenefitItemBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.txtItemZennoToBenefitName, 1);
 }

 public BenefitItemBinding(View rootView) {
  // Slot count 2 is one more than the highest slot in viewIds.
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 2, viewIds));
 }

 private BenefitItemBinding(View rootView, Object[] bindings) {
  super(rootView, (SFProW500) bindings[1]);
  this.mDirtyFlags = -1L;
  ((LinearLayout) bindings[0]).setTag(null);
  rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
  synchronized (this) {
   mDirtyFlags = 1L;
  }
  requestRebind();
 }

 @Override
 public final void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0;
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   return mDirtyFlags != 0;
  }
 }
}
