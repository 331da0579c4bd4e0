/*
 * Abstract data binding base holding one NativeAdView set by the constructor; NativeAdLargeBinding
 * passes its root view as that ad view.
 */
package app.binding;

import android.view.View;

public abstract class AbstractNativeAdBinding extends androidx.databinding.ViewDataBinding {
   public final com.google.android.gms.ads.nativead.NativeAdView adView;

   public AbstractNativeAdBinding(View root, com.google.android.gms.ads.nativead.NativeAdView adView) {
      super(null, root, 0);
      this.adView = adView;
   }
}
