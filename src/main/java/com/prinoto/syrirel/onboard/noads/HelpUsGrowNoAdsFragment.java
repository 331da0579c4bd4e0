/*
 * Shows the rating page of the no-ads onboarding. It inflates its layout, logs a screen view and
 * puts rating click handlers on the title and image. It styles part of the subtitle and launches a
 * coroutine tied to the fragment's lifecycle. The subtitle combines two string resources: the
 * support sentence is searched for inside the rating text, and only when it is found is that range
 * styled. The binding exists only between onCreateView and onDestroyView.
 */
package com.prinoto.syrirel.onboard.noads;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ImageTitleSubtitleBaseBinding;

import callbacks.RatingClickHandler;
import callbacks.RatingCoroutineBlock;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.library.base.BaseFragment;
import com.google.android.gms.internal.measurement.CoroutineBuilders;

import app.ads2.AnalyticsTracker;

import androidx.databinding.ViewDataBinding;

import app.onboard.handlers.KoinDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.LifecycleOwnerKt;

import res.FontLoader;

import text.TextSearch;

import util.LazyFactory;

public final class HelpUsGrowNoAdsFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * The tracker is resolved lazily, once, on first getValue under a lock.
     */
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 8));
    public ImageTitleSubtitleBaseBinding binding;

    /**
     * Inflates the layout without attaching it and returns its root, or null when no binding
     * results.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageTitleSubtitleBaseBinding inflate = (ImageTitleSubtitleBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_us_grow_no_ads, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        ImageTitleSubtitleBaseBinding imageTitleSubtitleBaseBinding = this.binding;
        if (imageTitleSubtitleBaseBinding != null) {
            return imageTitleSubtitleBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * The binding is released before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * After logging "obrating_no_ads", both click handlers receive this fragment and differ only
     * in their integer argument: 0 for the title and 1 for the image.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("obrating_no_ads"));

        ImageTitleSubtitleBaseBinding imageTitleSubtitleBaseBinding = this.binding;
        if (imageTitleSubtitleBaseBinding != null) {
            imageTitleSubtitleBaseBinding.title.setOnClickListener(new RatingClickHandler(this, 0));
            imageTitleSubtitleBaseBinding.image.setOnClickListener(new RatingClickHandler(this, 1));

            SFProW400 subtitle = imageTitleSubtitleBaseBinding.subtitle;
            String ratingText = getResources().getString(R.string.msg_rating_content);
            String supportText = getResources().getString(R.string.msg_your_support_is_greatly_appreciated);
            // A negative result is treated as "not found", and the span is then skipped
            // below.
            int highlightStart = TextSearch.indexOf(ratingText, supportText, 0, false, 6);
            Context context = subtitle.getContext();
            // Exclusive end of the span; if supportText has 40 characters and starts at 100 in
            // ratingText, the span covers 100 up to 140. When the start is negative this sum is
            // not used.
            int length = supportText.length() + highlightStart;
            int i = R.font.sf_compact_rounded_bold;
            SpannableString spannableString = new SpannableString(ratingText);
            // The font comes from the bold font resource through the subtitle's context; StyleSpan
            // takes only the int style flags from getStyle, not the typeface itself.
            Typeface font = FontLoader.getFont(context, i);
            // Give the support message inside the rating text the style of the bold font.
            if (highlightStart >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from
                // taking the style.
                spannableString.setSpan(font != null ? new StyleSpan(font.getStyle()) : null, highlightStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The full rating text is set whether or not a span was added.
            subtitle.setText(spannableString);
        }

        // The block runs in the lifecycle scope, so it is cancelled when the fragment's lifecycle
        // is destroyed; it is launched even when the binding was null.
        CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new RatingCoroutineBlock(this, null), 3);
    }
}
