/*
 * Maps a ThemeNumber to its popup background, widget background and widget icon color resource
 * ids, and binds a Google Mobile Ads native ad into a NativeAdView. Both ad binders follow the
 * same path: look up child views by id and register them as asset views, then write the headline
 * and media content. They then show or hide each asset view depending on whether the ad supplies
 * that asset, write the texts and the icon, and finally hand the ad to the view with setNativeAd.
 * setUpWith adds a star rating, the first listed image and video lifecycle callbacks. The two
 * background lookups throw NoWhenBranchMatchedException for an unmatched constant, and the binders
 * skip any asset view that is absent or is not the expected widget type.
 */
package com.prinoto.syrirel.base;

import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.k_2;
import kotlin.NoWhenBranchMatchedException;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.turning.ThemeNumber;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ar;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import r6.s_2;

import com.google.android.gms.ads.VideoController;


import collections.ListHelpers;

import com.google.android.gms.ads.MediaContent;

public final class WidgetUtilsKt {
    /**
     * Passes the twelve theme constants in a fixed order, DEFAULT first and ELEVEN last. A
     * constant later added to ThemeNumber is not offered here until it is also added to this
     * array.
     */
    public static final List<ThemeNumber> getAllAvailableThemes() {
        return com.google.firebase.a_2.q(new ThemeNumber[]{ThemeNumber.DEFAULT, ThemeNumber.ONE, ThemeNumber.TWO, ThemeNumber.THREE, ThemeNumber.FOUR, ThemeNumber.FIVE, ThemeNumber.SIX, ThemeNumber.SEVEN, ThemeNumber.EIGHT, ThemeNumber.NINE, ThemeNumber.TEN, ThemeNumber.ELEVEN});
    }

    /**
     * Returns a drawable resource id. DEFAULT reuses bg_card_gradient, the same drawable
     * getWidgetBackground gives it, while ONE through ELEVEN each map to their own bg_popup_N. A
     * constant without a case here throws NoWhenBranchMatchedException.
     */
    public static final int getPopupBackground(ThemeNumber number) {
        Intrinsics.checkParameterNotNull("number", number);
        switch (number) {
            case DEFAULT:
                return R.drawable.bg_card_gradient;
            case ONE:
                return R.drawable.bg_popup_1;
            case TWO:
                return R.drawable.bg_popup_2;
            case THREE:
                return R.drawable.bg_popup_3;
            case FOUR:
                return R.drawable.bg_popup_4;
            case FIVE:
                return R.drawable.bg_popup_5;
            case SIX:
                return R.drawable.bg_popup_6;
            case SEVEN:
                return R.drawable.bg_popup_7;
            case EIGHT:
                return R.drawable.bg_popup_8;
            case NINE:
                return R.drawable.bg_popup_9;
            case TEN:
                return R.drawable.bg_popup_10;
            case ELEVEN:
                return R.drawable.bg_popup_11;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Works the same way as getPopupBackground but picks the bg_widget_N drawables; for example,
     * TWO yields bg_widget_2, and DEFAULT again yields bg_card_gradient.
     */
    public static final int getWidgetBackground(ThemeNumber number) {
        Intrinsics.checkParameterNotNull("number", number);
        switch (number) {
            case DEFAULT:
                return R.drawable.bg_card_gradient;
            case ONE:
                return R.drawable.bg_widget_1;
            case TWO:
                return R.drawable.bg_widget_2;
            case THREE:
                return R.drawable.bg_widget_3;
            case FOUR:
                return R.drawable.bg_widget_4;
            case FIVE:
                return R.drawable.bg_widget_5;
            case SIX:
                return R.drawable.bg_widget_6;
            case SEVEN:
                return R.drawable.bg_widget_7;
            case EIGHT:
                return R.drawable.bg_widget_8;
            case NINE:
                return R.drawable.bg_widget_9;
            case TEN:
                return R.drawable.bg_widget_10;
            case ELEVEN:
                return R.drawable.bg_widget_11;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Switches on ordinal() instead of on the constants, so the result depends on the declaration
     * order of ThemeNumber, and reordering the enum changes which themes get the title color. Both
     * branches return a color resource id, not a resolved color.
     */
    public static final int getWidgetIconColor(ThemeNumber number) {
        Intrinsics.checkParameterNotNull("themeNumber", number);
        // Themes at ordinals 0, 1 and 7-9 use the title color, all others white
        switch (number.ordinal()) {
            case 0:
            case 1:
            case 7:
            case 8:
            case 9:
                return R.color.color_title;
            default:
                return R.color.color_white;
        }
    }

    /**
     * Registers five child views (media_view, body, primary, cta, icon) as the ad's asset views
     * and then fills them. Unlike setUpWith, it handles no star rating, image or video callbacks.
     */
    public static final void populateUnifiedNativeAdView(NativeAdView nativeAdView, NativeAd nativeAd) {
        Intrinsics.checkParameterNotNull("<this>", nativeAdView);
        Intrinsics.checkParameterNotNull("nativeAd", nativeAd);
        View foundMediaView = nativeAdView.findViewById(R.id.media_view);
        nativeAdView.setMediaView((MediaView) foundMediaView);
        View foundBodyView = nativeAdView.findViewById(R.id.body);
        nativeAdView.setBodyView(foundBodyView);
        View foundHeadlineView = nativeAdView.findViewById(R.id.primary);
        nativeAdView.setHeadlineView(foundHeadlineView);
        View foundCallToActionView = nativeAdView.findViewById(R.id.cta);
        nativeAdView.setCallToActionView(foundCallToActionView);
        View foundIconView = nativeAdView.findViewById(R.id.icon);
        nativeAdView.setIconView(foundIconView);
        View headlineView = nativeAdView.getHeadlineView();
        // The instanceof check turns a missing headline view, or one that is not a TextView, into
        // null, so the text step is skipped instead of throwing ClassCastException.
        TextView textView = (TextView) (!(headlineView instanceof TextView) ? null : headlineView);
        if (textView != null) {
            textView.setText(nativeAd.e());
        }
        // Media content is attached only when the ad has some and the layout also has a media
        // view.
        MediaContent mediaContent = nativeAd.h();
        if (mediaContent != null) {
            MediaView mediaView = nativeAdView.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaContent(mediaContent);
            }
        }
        View bodyView = nativeAdView.getBodyView();
        // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the advertiser value is
        // non-null. It is applied only if an advertiser view exists.
        int advertiserVisibility = 8;
        // Each asset view is made VISIBLE (0) when the ad supplies the value later written into
        // it, and GONE (8) otherwise, so empty slots take no layout space.
        if (bodyView != null) {
            bodyView.setVisibility(nativeAd.c() != null ? 0 : 8);
        }
        View callToActionView = nativeAdView.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setVisibility(nativeAd.d() != null ? 0 : 8);
        }
        View iconView = nativeAdView.getIconView();
        if (iconView != null) {
            iconView.setVisibility(nativeAd.f() != null ? 0 : 8);
        }
        // Price, store and advertiser views are not looked up by id in this method, so these three
        // branches act only if the NativeAdView already holds such views.
        View priceView = nativeAdView.getPriceView();
        if (priceView != null) {
            priceView.setVisibility(nativeAd.i() != null ? 0 : 8);
        }
        View storeView = nativeAdView.getStoreView();
        if (storeView != null) {
            storeView.setVisibility(nativeAd.l() != null ? 0 : 8);
        }
        View advertiserView = nativeAdView.getAdvertiserView();
        if (advertiserView != null) {
            if (nativeAd.b() != null) {
                advertiserVisibility = 0;
            }
            advertiserView.setVisibility(advertiserVisibility);
        }
        View bodyView2 = nativeAdView.getBodyView();
        TextView textView2 = (TextView) (!(bodyView2 instanceof TextView) ? null : bodyView2);
        if (textView2 != null) {
            // Text is written after the visibility pass. A null value becomes setText(null), which
            // leaves the body view both GONE and empty.
            textView2.setText(nativeAd.c());
        }
        View callToActionView2 = nativeAdView.getCallToActionView();
        TextView textView3 = (TextView) (!(callToActionView2 instanceof TextView) ? null : callToActionView2);
        if (textView3 != null) {
            textView3.setText(nativeAd.d());
        }
        View iconView2 = nativeAdView.getIconView();
        ImageView imageView = (ImageView) (!(iconView2 instanceof ImageView) ? null : iconView2);
        if (imageView != null) {
            ar icon = nativeAd.f();
            // When the ad has no icon, the image is set to null, which clears any drawable the
            // view held before.
            imageView.setImageDrawable(icon != null ? icon.b : null);
        }
        // This call comes last, after every asset view is registered and filled, which is the
        // order the Google Mobile Ads SDK expects for tracking clicks and impressions on those
        // views.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds the same five asset views as populateUnifiedNativeAdView. It also shows a star rating
     * and the ad's first image, and attaches video lifecycle callbacks when the media has video.
     */
    public static final void setUpWith(NativeAdView nativeAdView, NativeAd nativeAd) {
        Intrinsics.checkParameterNotNull("<this>", nativeAdView);
        Intrinsics.checkParameterNotNull("nativeAd", nativeAd);
        View foundMediaView = nativeAdView.findViewById(R.id.media_view);
        nativeAdView.setMediaView((MediaView) foundMediaView);
        View foundHeadlineView = nativeAdView.findViewById(R.id.primary);
        nativeAdView.setHeadlineView(foundHeadlineView);
        View foundBodyView = nativeAdView.findViewById(R.id.body);
        nativeAdView.setBodyView(foundBodyView);
        View foundCallToActionView = nativeAdView.findViewById(R.id.cta);
        nativeAdView.setCallToActionView(foundCallToActionView);
        View foundIconView = nativeAdView.findViewById(R.id.icon);
        nativeAdView.setIconView(foundIconView);
        View headlineView = nativeAdView.getHeadlineView();
        TextView textView = (TextView) (!(headlineView instanceof TextView) ? null : headlineView);
        if (textView != null) {
            textView.setText(nativeAd.e());
        }
        MediaContent mediaContent = nativeAd.h();
        if (mediaContent != null) {
            MediaView mediaView = nativeAdView.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaContent(mediaContent);
            }
        }
        // Becomes true only after setNativeAd, and only once the video controller reports video
        // content.
        boolean hasVideoDelegate = false;
        View bodyView = nativeAdView.getBodyView();
        if (bodyView != null) {
            bodyView.setVisibility(nativeAd.c() != null ? 0 : 8);
        }
        View callToActionView = nativeAdView.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setVisibility(nativeAd.d() != null ? 0 : 8);
        }
        View iconView = nativeAdView.getIconView();
        if (iconView != null) {
            iconView.setVisibility(nativeAd.f() != null ? 0 : 8);
        }
        View priceView = nativeAdView.getPriceView();
        if (priceView != null) {
            priceView.setVisibility(nativeAd.i() != null ? 0 : 8);
        }
        View storeView = nativeAdView.getStoreView();
        if (storeView != null) {
            storeView.setVisibility(nativeAd.l() != null ? 0 : 8);
        }
        // The star rating view follows the same rule: it is visible only when the rating written
        // into it below is non-null.
        View starRatingView = nativeAdView.getStarRatingView();
        if (starRatingView != null) {
            starRatingView.setVisibility(nativeAd.k() != null ? 0 : 8);
        }
        View advertiserView = nativeAdView.getAdvertiserView();
        if (advertiserView != null) {
            advertiserView.setVisibility(nativeAd.b() != null ? 0 : 8);
        }
        View bodyView2 = nativeAdView.getBodyView();
        TextView textView2 = (TextView) (!(bodyView2 instanceof TextView) ? null : bodyView2);
        if (textView2 != null) {
            textView2.setText(nativeAd.c());
        }
        View callToActionView2 = nativeAdView.getCallToActionView();
        TextView textView3 = (TextView) (!(callToActionView2 instanceof TextView) ? null : callToActionView2);
        if (textView3 != null) {
            textView3.setText(nativeAd.d());
        }
        View iconView2 = nativeAdView.getIconView();
        ImageView imageView = (ImageView) (!(iconView2 instanceof ImageView) ? null : iconView2);
        if (imageView != null) {
            ar icon = nativeAd.f();
            imageView.setImageDrawable(icon != null ? icon.b : null);
        }
        View starRatingView3 = nativeAdView.getStarRatingView();
        RatingBar ratingBar = (RatingBar) (!(starRatingView3 instanceof RatingBar) ? null : starRatingView3);
        if (ratingBar != null) {
            Double rating = nativeAd.k();
            // A missing rating falls back to 0.0F, so the bar shows zero stars. A present rating
            // is narrowed from double to float; for example, 4.5 becomes 4.5F.
            ratingBar.setRating(rating != null ? (float) rating.doubleValue() : 0.0F);
        }
        ArrayList images = nativeAd.g();
        // Throws if the images list is null, so null never reaches firstOrNull.
        Intrinsics.checkExpressionNotNull("nativeAd.images", images);
        // An empty list gives null, and then the image view keeps whatever drawable it already
        // had, unlike the icon, which is cleared.
        ar firstImage = (ar) ListHelpers.firstOrNull(images);
        if (firstImage != null) {
            View imageView2 = nativeAdView.getImageView();
            ImageView imageView3 = (ImageView) (!(imageView2 instanceof ImageView) ? null : imageView2);
            if (imageView3 != null) {
                imageView3.setImageDrawable(firstImage.b);
            }
        }
        // setNativeAd comes before the video controller lookup, so the ad is bound even when no
        // callbacks are attached.
        nativeAdView.setNativeAd(nativeAd);
        // Resolve the video controller of the media content and attach lifecycle callbacks once it is backed
        MediaContent videoContent = nativeAd.h();
        VideoController routeContext = null;
        if (videoContent != null) {
            routeContext = videoContent.getVideoController();
        }
        // With no media content, routeContext stays null and no callbacks are attached. Otherwise
        // they are attached only when the content has video.
        if (routeContext != null && routeContext.hasVideoContent()) {
            hasVideoDelegate = true;
        }
        if (hasVideoDelegate) {
            routeContext.setVideoLifecycleCallbacks(new s_2() {
            });
        }
    }
}
