/*
 * Data binding for an onboarding page. Six slots are mapped from the root, and slots 4, 5 and 3
 * become the indicator, ad container and next text of AbstractOnboardingBinding. The root is
 * tagged with this binding before a rebind is requested. executeBindings binds nothing and only
 * zeroes the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.IndicatorView;
import com.prinoto.syrirel.customview.SFProW600;

public final class OnboardingBinding2 extends AbstractOnboardingBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.imgSymbol, 1);
  sparseIntArray.put(R.id.txtContent, 2);
  sparseIntArray.put(R.id.txtNext, 3);
  sparseIntArray.put(R.id.indicatorView, 4);
  sparseIntArray.put(R.id.nativeAdsContainer, 5);
 }

 public OnboardingBinding2(View rootView) {
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 6, viewIds));
 }

 private OnboardingBinding2(View rootView, Object[] bindings) {
  // imgSymbol and txtContent, slots 1 and 2, are mapped but not passed on.
  super(rootView, (IndicatorView) bindings[4],
   (FrameLayout) bindings[5],
   (SFProW600) bindings[3]);
  this.mDirtyFlags = -1L;
  ((ConstraintLayout) bindings[0]).setTag(null);
  rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
  // The flags were already -1, which is non-zero; setting 1 under the lock keeps
  // hasPendingBindings true until executeBindings runs.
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
