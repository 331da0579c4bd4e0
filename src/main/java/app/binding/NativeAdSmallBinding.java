/*
 * Data binding for a small native ad layout on BaseNativeAdSimpleBinding. Eight slots are mapped,
 * and the root at slot 0 goes to the base as a NativeAdView. The constructor then tags the root
 * with this binding and requests a rebind whose executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.prinoto.syrirel.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding extends BaseNativeAdSimpleBinding {

 // Binding slot of each view id; slot 0 is the root view.
 public static final SparseIntArray viewIds;
 public long mDirtyFlags;

 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIds = sparseIntArray;
  sparseIntArray.put(R.id.background, 1);
  sparseIntArray.put(R.id.ad_notification_view, 2);
  sparseIntArray.put(R.id.icon, 3);
  sparseIntArray.put(R.id.primary, 4);
  sparseIntArray.put(R.id.body, 5);
  sparseIntArray.put(R.id.media_view, 6);
  sparseIntArray.put(R.id.cta, 7);
 }

 public NativeAdSmallBinding(View rootView) {
  // 8 slots: the root plus ids 1 to 7.
  this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 8, viewIds));
 }

 private NativeAdSmallBinding(View rootView, Object[] bindings) {
  super(rootView, (NativeAdView) bindings[0]);
  this.mDirtyFlags = -1L;

  // Clears the plain tag on the base's nativeAdView before the keyed binding tag is set on the
  // root.
  this.nativeAdView.setTag(null);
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
