/*
 * Puts a freshly loaded native ad into ChooseLanguageActivity's ad container with a slide-up
 * animation. If the activity is finishing or changing configuration, the ad is passed to its a()
 * call instead of being shown.
 */
package app.ui2

import android.view.animation.AnimationUtils
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.WidgetUtilsKt.setUpWith
import com.prinoto.syrirel.setting.ChooseLanguageActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads2.NativeAdListener
import pc.v_2

class NativeAdLoadCallback(
    private val activity: ChooseLanguageActivity
) : NativeAdListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = this.activity
        // An ad that arrives while the activity is being torn down or recreated is not attached to
        // a view hierarchy that is about to be discarded.
        if (activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.a()
        } else {
            try {
                val layoutInflater = activity.layoutInflater
                val adView = layoutInflater.inflate(R.layout.item_native_ads_onboard, null) as NativeAdView
                setUpWith(adView, nativeAd)
                val binding = activity.binding
                val adContainer = binding.nativeAdsContainer
                // Clearing the container first leaves exactly one ad view in it after each
                // successful load.
                adContainer.removeAllViews()
                val context = adContainer.context
                val resId = R.anim.slide_up_fade_in
                val animation = AnimationUtils.loadAnimation(context, resId)
                adContainer.addView(adView)
                adView.startAnimation(animation)
            } catch (e: Exception) {
                // If inflating, binding or attaching fails, the exception goes to v_2.m0 and is
                // not rethrown, so the container can be left empty.
                v_2.m0(e)
            }
        }
    }

    override fun onAdUnavailable() {
    }
}
