/*
 * Data binding for a large native ad layout whose root is itself the NativeAdView. Nine slots are
 * mapped, but only slot 0 reaches AbstractNativeAdBinding. The constructor tags the root and
 * schedules a rebind that merely clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.prinoto.syrirel.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLargeBinding extends AbstractNativeAdBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.middle, 1);
  sparseIntArray.put(R.id.ad_notification_view, 2);
  sparseIntArray.put(R.id.icon, 3);
  sparseIntArray.put(R.id.content, 4);
  sparseIntArray.put(R.id.headline, 5);
  sparseIntArray.put(R.id.primary, 6);
  sparseIntArray.put(R.id.body, 7);
  sparseIntArray.put(R.id.cta, 8);
 }

 public NativeAdLargeBinding(View rootView) {
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 9, viewIds));
 }

 private NativeAdLargeBinding(View rootView, Object[] bindings) {
  // Slot 0 is the root, so the layout's root must be a NativeAdView or this cast throws.
  super(rootView, (NativeAdView) bindings[0]);
  this.mDirtyFlags = -1L;
  // adView is the same object as bindings[0], so this clears the root's plain tag.
  adView.setTag(null);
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
