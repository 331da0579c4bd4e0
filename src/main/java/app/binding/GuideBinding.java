/*
 * Data binding for the guide layout. Six slots are mapped from the root, slots 1 to 5 are passed
 * to AbstractGuideBinding, the root is tagged with this binding and a rebind is requested. The
 * dirty flags start non-zero and only executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class GuideBinding extends AbstractGuideBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.imgConnectionGuideClose, 1);
  sparseIntArray.put(R.id.vLine, 2);
  sparseIntArray.put(R.id.vpGuide, 3);
  sparseIntArray.put(R.id.dots_indicator, 4);
  sparseIntArray.put(R.id.linearBanner, 5);
 }

 public GuideBinding(View rootView) {
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 6, viewIds));
 }

 private GuideBinding(View rootView, Object[] bindings) {
  // The indicator is slot 4 although it is the first argument; the divider, slot 2 (vLine), is
  // passed as a plain View.
  super(rootView, (SpringDotsIndicator) bindings[4],
   (AppCompatImageView) bindings[1],
   (LinearLayout) bindings[5],
   (View) bindings[2],
   (ViewPager2) bindings[3]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  // Stored under the dataBinding key so the binding can be found again from its root view.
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
