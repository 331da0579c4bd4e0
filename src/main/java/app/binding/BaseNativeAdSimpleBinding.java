/*
 * Abstract data binding that keeps one NativeAdView field. The subclass constructor passes the
 * layout root to ViewDataBinding and the ad view to be stored.
 */
package app.binding;

import android.view.View;

public abstract class BaseNativeAdSimpleBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull

    public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

    public BaseNativeAdSimpleBinding(View _root,
                                     com.google.android.gms.ads.nativead.NativeAdView nativeAdView
    ) {
        super(null, _root, 0);
        this.nativeAdView = nativeAdView;
    }

}
