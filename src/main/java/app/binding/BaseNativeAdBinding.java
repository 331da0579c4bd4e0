/*
 * Abstract data binding that exposes the layout's NativeAdView as a final field. The subclass
 * supplies both the root and that view.
 */
package app.binding;

import android.view.View;

public abstract class BaseNativeAdBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

    public BaseNativeAdBinding(View _root, com.google.android.gms.ads.nativead.NativeAdView nativeAdView
    ) {
        super(null, _root, 0);
        this.nativeAdView = nativeAdView;
    }
}
