/*
 * Abstract ViewDataBinding base holding final references to the parts of a native ad layout. These
 * are the app icon, body, headline, call-to-action button, media view, a loading frame, a close
 * icon and the enclosing NativeAdView. A subclass resolves the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional. adBody and adHeadline are both TextView, so swapping them
     * compiles but exchanges the two fields.
     */
    public NativeAdBindingBase(View view, ImageView adAppIcon, TextView adBody, Button adCallToAction,
            TextView adHeadline, MediaView adMedia, FrameLayout frameLoading, AppCompatImageView imgCloseAd,
            NativeAdView nativeAdView) {
        // Passes a null binding component and zero local fields, so no observable variables are
        // tracked.
        super(null, view, 0);
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.frameLoading = frameLoading;
        this.imgCloseAd = imgCloseAd;
        this.nativeAdView = nativeAdView;
    }
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final FrameLayout frameLoading;
    /**
     * Receives the view with the imgClose ID in NativeAdBinding.
     */
    public final AppCompatImageView imgCloseAd;
    public final NativeAdView nativeAdView;
}
