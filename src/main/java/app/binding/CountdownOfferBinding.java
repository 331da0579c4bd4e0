/*
 * Data binding for a countdown offer layout built on BaseClockBinding. mapBindings fills fourteen
 * slots from the root view. The constructor passes the close image, continue text, four digit
 * views and two price texts to the base class, then marks itself dirty and schedules a rebind.
 * executeBindings only resets the flags, so no values are bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.DigitalNumberW400;
import com.prinoto.syrirel.customview.SFProW600;
import com.prinoto.syrirel.customview.SofiaW600;

public final class CountdownOfferBinding extends BaseClockBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.linearContent, 1);
  sparseIntArray.put(R.id.imgClose, 2);
  sparseIntArray.put(R.id.txtTitle, 3);
  sparseIntArray.put(R.id.txtTitlePurchase, 4);
  sparseIntArray.put(R.id.txtPrice, 5);
  sparseIntArray.put(R.id.txtPriceHigher, 6);
  sparseIntArray.put(R.id.txtOfferTitle, 7);
  sparseIntArray.put(R.id.linearTimeOffer, 8);
  sparseIntArray.put(R.id.txtDigit1, 9);
  sparseIntArray.put(R.id.txtDigit2, 10);
  sparseIntArray.put(R.id.txtDigit3, 11);
  sparseIntArray.put(R.id.txtDigit4, 12);
  sparseIntArray.put(R.id.txtContinue, 13);
 }

 public CountdownOfferBinding(View rootView) {
  // 14 slots: the root at 0 plus the thirteen ids numbered 1 to 13 in viewIds.
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 14, viewIds));
 }

 private CountdownOfferBinding(View rootView, Object[] bindings) {
  // Slots go by number, not by position: 2 is imgClose, 13 txtContinue, 9 to 12 the four digits,
  // and 5 and 6 txtPrice and txtPriceHigher.
  super(rootView,
   (AppCompatImageView) bindings[2],
   (SFProW600) bindings[13],
   (DigitalNumberW400) bindings[9],
   (DigitalNumberW400) bindings[10],
   (DigitalNumberW400) bindings[11],
   (DigitalNumberW400) bindings[12],
   (SofiaW600) bindings[5],
   (SofiaW600) bindings[6]);
  this.mDirtyFlags = -1L;

  ((ConstraintLayout) bindings[0]).setTag(null);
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
