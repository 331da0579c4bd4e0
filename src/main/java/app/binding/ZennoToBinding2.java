/*
 * Builds the direct store data binding from an inflated root. mapBindings fills ten slots using
 * viewIds, and the private constructor casts slots 1 to 9 into the base fields, tags the root with
 * this binding and requests a rebind. executeBindings binds no values and only resets mDirtyFlags,
 * so hasPendingBindings reports true from construction until that pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.DotsIndicatorView;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;

/**
 * Binding for the direct store layout. All nine mapped views go to AbstractZennoToBinding.
 */
public final class ZennoToBinding2 extends AbstractZennoToBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.imgZennoToClose, 1);
  sparseIntArray.put(R.id.vpBenefit, 2);
  sparseIntArray.put(R.id.dots_indicator, 3);
  sparseIntArray.put(R.id.linearTrialDescription, 4);
  sparseIntArray.put(R.id.txtZennoToTrial, 5);
  sparseIntArray.put(R.id.rvZennoTo, 6);
  sparseIntArray.put(R.id.txtZennoToContinueWitLimitedVersion, 7);
  sparseIntArray.put(R.id.txtZennoToTermCondition, 8);
  sparseIntArray.put(R.id.txtZennoToPrivacy, 9);
 }

 public ZennoToBinding2(View rootView) {
  // 10 is root slot 0 plus the nine ids in viewIds.
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 10, viewIds));
 }

 private ZennoToBinding2(View rootView, Object[] bindings) {
  // Argument order follows the base constructor, not the slot numbers: privacyText gets slot 9
  // (txtZennoToPrivacy) and termsText slot 8 (txtZennoToTermCondition). Both are SFProW500, so a
  // swap would compile.
  super(rootView, (DotsIndicatorView) bindings[3],
   (AppCompatImageView) bindings[1],
   (LinearLayout) bindings[4],
   (RecyclerView) bindings[6],
   (SFProW500) bindings[7],
   (SFProW500) bindings[9],
   (SFProW500) bindings[8],
   (SFCompactBold) bindings[5],
   (ViewPager2) bindings[2]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  // Keyed tag, separate from the plain tag cleared above, so the binding can be looked up from its
  // root.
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
