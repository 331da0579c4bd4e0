/*
 * Shows a loaded native ad in a container of the main activity by inflating the native ad layout,
 * filling it and swapping it in; an unavailable ad changes nothing.
 */
package app.ads

import android.widget.FrameLayout
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.WidgetUtilsKt.populateUnifiedNativeAdView
import com.prinoto.syrirel.main.ui.MainActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads2.NativeAdListener

class NativeAdCallback(val activity: MainActivity, val container: FrameLayout) : NativeAdListener {
    override fun onAdUnavailable() {

    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A finishing or recreating activity gets no view; the ad is passed to a() instead.
        if (activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.a()
            return
        }
        val adView = activity.layoutInflater.inflate(R.layout.item_native_ads, null) as NativeAdView
        populateUnifiedNativeAdView(adView, nativeAd)
        container.removeAllViews()
        container.addView(adView)
    }
}
