/*
 * Reacts to the outcome of a native ad request for a NativeAdFragment, and both callbacks first
 * cancel the fragment's adJob. When no ad is available, the view model is sent NavigateToAdSkip.
 * When an ad arrives, it is destroyed if the activity is finishing or changing configuration, or
 * if the view binding is gone. Otherwise the loading frame is hidden and the ad's headline, body,
 * call to action, icon and media are bound to the binding's views and registered with the
 * NativeAdView.
 */
package app.onboard.handlers;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.ads2.NativeAdListener;
import app.binding.NativeAdBindingBase;

import com.prinoto.syrirel.onboard.NativeAdFragment;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.measurement.h3_2;

import kotlinx.coroutines.Job;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public final class NativeAdLoadListener implements NativeAdListener {
    public final NativeAdFragment fragment;

    public NativeAdLoadListener(NativeAdFragment nativeAdFragment) {
        this.fragment = nativeAdFragment;
    }

    @Override // app.ads2.NativeAdListener
    public final void onAdUnavailable() {
        NativeAdFragment nativeAdFragment = this.fragment;
        Job job = nativeAdFragment.adJob;
        // A null adJob is skipped, so both callbacks work whether or not the job was ever created.
        if (job != null) {
            job.cancel(null);
        }
        nativeAdFragment.getViewModel().sendEvent(OnboardStep.NavigateToAdSkip);
    }

    @Override // app.ads2.NativeAdListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView nativeAdView;
        NativeAdFragment nativeAdFragment = this.fragment;
        Job job = nativeAdFragment.adJob;
        if (job != null) {
            job.cancel(null);
        }
        Activity activity = nativeAdFragment.getActivity();
        boolean z = false;
        // getActivity() is read twice; a null activity fails both checks, so a detached fragment
        // goes on to the binding checks below.
        if ((activity != null && activity.isFinishing()) || ((activity = nativeAdFragment.getActivity()) != null && activity.isChangingConfigurations())) {
            nativeAd.destroy();
            return;
        }
        NativeAdBindingBase nativeAdBindingBase = nativeAdFragment.binding;
        if (nativeAdBindingBase != null) {
            LifecycleOwner viewLifecycleOwner = nativeAdFragment.getViewLifecycleOwner();
            fc.i_2.v("viewLifecycleOwner", viewLifecycleOwner);
            // Reached only while the binding exists, and before the second binding check: a new
            // NativeAdLoadedJob for this fragment is passed, with the view lifecycle owner, to
            // h3_2.z.
            h3_2.z(w7.a_2.m(viewLifecycleOwner), null, 0, new NativeAdLoadedJob(nativeAdFragment, null), 3);
        }
        NativeAdBindingBase nativeAdBindingBase2 = nativeAdFragment.binding;
        // With the view already gone there is nothing to fill, so the ad is released.
        if (nativeAdBindingBase2 == null) {
            nativeAd.destroy();
            return;
        }
        if (nativeAdBindingBase2 != null) {
            View frameLoading = nativeAdBindingBase2.frameLoading;
            fc.i_2.v("frameLoading", frameLoading);
            // 8 is View.GONE, so the loading placeholder leaves the layout once an ad is ready.
            frameLoading.setVisibility(8);
            NativeAdView nativeAdView2 = nativeAdBindingBase2.nativeAdView;
            fc.i_2.v("nativeAdView", nativeAdView2);
            NativeAdBindingBase nativeAdBindingBase3 = nativeAdFragment.binding;
            if (nativeAdBindingBase3 != null) {
                MediaView adMedia = nativeAdBindingBase3.adMedia;
                // The asset views are registered with the NativeAdView here, before setNativeAd
                // further down, so the ad is attached to views that are already in place.
                nativeAdView2.setMediaView(adMedia);
                TextView adHeadline = nativeAdBindingBase3.adHeadline;
                nativeAdView2.setHeadlineView(adHeadline);
                TextView adBody = nativeAdBindingBase3.adBody;
                nativeAdView2.setBodyView(adBody);
                Button adCallToAction = nativeAdBindingBase3.adCallToAction;
                nativeAdView2.setCallToActionView(adCallToAction);
                ImageView adAppIcon = nativeAdBindingBase3.adAppIcon;
                fc.i_2.v("adAppIcon", adAppIcon);
                // Clips the icon's drawing to the view's outline, so a shaped background also
                // shapes the icon.
                adAppIcon.setClipToOutline(true);
                nativeAdView2.setIconView(adAppIcon);
                adHeadline.setText(nativeAd.getHeadline());
                adMedia.setMediaContent(nativeAd.h());
                String body = nativeAd.getBody();
                // A missing body or call to action makes its view INVISIBLE (4) and clears old
                // text while keeping its layout space; present text makes it VISIBLE (0).
                if (body == null) {
                    nativeAdView = nativeAdView2;
                    adBody.setVisibility(4);
                    adBody.setText("");
                } else {
                    nativeAdView = nativeAdView2;
                    adBody.setVisibility(0);
                    adBody.setText(nativeAd.getBody());
                }
                String callToAction = nativeAd.getCallToAction();
                if (callToAction == null) {
                    adCallToAction.setVisibility(4);
                    adCallToAction.setText("");
                } else {
                    adCallToAction.setVisibility(0);
                    adCallToAction.setText(nativeAd.getCallToAction());
                }
                ar icon = nativeAd.f();
                // Without an icon the view is GONE (8), so unlike the body and the button it gives
                // up its space.
                if (icon == null) {
                    adAppIcon.setVisibility(8);
                } else {
                    adAppIcon.setVisibility(0);
                    ar iconImage = nativeAd.f();
                    adAppIcon.setImageDrawable(iconImage != null ? iconImage.b : null);
                }
                NativeAdView nativeAdView3 = nativeAdView;
                // Called only after every asset view has its content.
                nativeAdView3.setNativeAd(nativeAd);
                MediaContent mediaContent = nativeAd.h();
                VideoController videoController = null;
                if (mediaContent != null) {
                    videoController = mediaContent.getVideoController();
                }
                // The callback is attached only when the controller has video content.
                if (videoController != null && videoController.hasVideoContent()) {
                    z = true;
                }
                if (z) {
                    videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback());
                }
            }
        }
    }
}
