/*
 * Data binding for a paired-devices layout. Seven slots are mapped from the root, and the close
 * image and the new and paired device texts go to AbstractPairedDeviceBinding. The constructor
 * then tags the root and requests a rebind; executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

public final class PairedDevicesBinding extends AbstractPairedDeviceBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.imgSymbol, 1);
  sparseIntArray.put(R.id.txtTitle, 2);
  sparseIntArray.put(R.id.txtContent, 3);
  sparseIntArray.put(R.id.txtPairedDevices, 4);
  sparseIntArray.put(R.id.txtNewDevices, 5);
  sparseIntArray.put(R.id.imgClose, 6);
 }

 public PairedDevicesBinding(View rootView) {
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 7, viewIds));
 }

 private PairedDevicesBinding(View rootView, Object[] bindings) {
  // Slots are passed out of numeric order, matching the base constructor's parameters: 6
  // (imgClose), then 5 (txtNewDevices), then 4 (txtPairedDevices).
  super(rootView, (AppCompatImageView) bindings[6],
   (SFProW600) bindings[5],
   (SFProW600) bindings[4]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
  synchronized (this) {
   mDirtyFlags = 1L;
  }
  // Schedules executeBindings, which resets mDirtyFlags to 0.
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
