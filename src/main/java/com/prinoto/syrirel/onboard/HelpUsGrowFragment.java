/*
 * Shows the onboarding rating screen: it inflates a data-bound layout, logs an "obrating" screen
 * view, wires click handlers on the title and image, and styles the support sentence inside the
 * subtitle's rating message. The binding exists only between onCreateView and onDestroyView, so
 * each use checks it for null. After setup, a HelpUsGrowCoroutine is launched in the fragment's
 * own lifecycle scope, which lasts until the fragment is destroyed, not just its view.
 */
package com.prinoto.syrirel.onboard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.AnalyticsTracker;

import androidx.databinding.ViewDataBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.library.base.BaseFragment;
import com.google.android.gms.internal.measurement.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import app.connection.KoinDependencyProvider;

import fonts.FontLoader;

import app.onboard.handlers.HelpUsGrowClickListener;
import handlers.HelpUsGrowCoroutine;

import app.binding.ImageTitleBaseBinding;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import lazyinit.LazyFactory;

import runtime.NullChecks;

import strings.StringUtils;

public final class HelpUsGrowFragment extends BaseFragment {
    public static final int initMarker = 0;

    public ImageTitleBaseBinding binding;
    /**
     * Created on the first getValue and then cached; SYNCHRONIZED mode means concurrent first
     * calls still produce one instance.
     */
    public final Lazy trackerLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 15));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ImageTitleBaseBinding imageTitleBaseBinding = (ImageTitleBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_us_grow, container, false, null);
        this.binding = imageTitleBaseBinding;
        if (imageTitleBaseBinding != null) {
            imageTitleBaseBinding.setLifecycleOwner(this);
        }
        ImageTitleBaseBinding imageTitleBaseBinding2 = this.binding;
        if (imageTitleBaseBinding2 != null) {
            return imageTitleBaseBinding2.mRoot;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before teardown so later code that checks the binding skips work on views that
        // no longer exist.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackerLazy.getValue();
        analyticsTracker.logEvent(new AppScreenViewTracking("obrating"));
        ImageTitleBaseBinding imageTitleBaseBinding = this.binding;
        if (imageTitleBaseBinding != null) {
            // Both views use the same listener class; the second argument selects which behaviour
            // runs.
            imageTitleBaseBinding.title.setOnClickListener(new HelpUsGrowClickListener(this, 0));
            imageTitleBaseBinding.image.setOnClickListener(new HelpUsGrowClickListener(this, 1));
            String ratingText = getResources().getString(R.string.msg_rating_content);
            NullChecks.checkExpression("resources.getString(R.string.msg_rating_content)", ratingText);
            String supportText = getResources().getString(R.string.msg_your_support_is_greatly_appreciated);
            NullChecks.checkExpression("resources.getString(R.st\u2026t_is_greatly_appreciated)", supportText);
            // Finds where the support sentence starts inside the full message, searching from
            // position 0.
            int index = StringUtils.indexOf(ratingText, supportText, 0, false, 6);
            SFProW400 subtitle = imageTitleBaseBinding.subtitle;
            Context context = subtitle.getContext();
            NullChecks.checkExpression("txtContent.context", context);
            // The end comes from the raw index. Index 20 with a 30-char highlight gives end 50.
            // With index -1 no span is set.
            int length = supportText.length() + index;
            int fontId = R.font.sf_compact_rounded_bold;
            SpannableString spannableString = new SpannableString(ratingText);
            // The span carries only this font's style flags, so it changes weight or slant but not
            // the typeface; if no font loads, span stays null.
            Typeface font = FontLoader.getFont(context, fontId);
            StyleSpan span;
            if (font != null) {
                int style = font.getStyle();
                span = new StyleSpan(style);
            } else {
                span = null;
            }
            // When the highlighted part is not found, no span is set. Text inserted at either edge
            // does not extend the span.
            if (index >= 0) {
                spannableString.setSpan(span, index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            subtitle.setText(spannableString);
        }
        // Tied to the fragment's lifecycle rather than the view's, so it keeps running when the
        // view is recreated.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HelpUsGrowCoroutine(this, null), 3);
    }
}
