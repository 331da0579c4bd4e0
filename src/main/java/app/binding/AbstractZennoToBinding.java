/*
 * Abstract data binding base for the direct store layout. It keeps the benefit pager and its
 * indicator, the benefit list, the trial container and text, and the continue, privacy and terms
 * labels. ZennoToBinding2 maps ten slots with mapBindings and hands slots 1 through 9 to the
 * constructor, which stores each view once in a final field. Callers read these fields directly.
 */
package app.binding;

import android.view.View;

/**
 * Base for the direct store binding with a DotsIndicatorView. AbstractPagedZennoToBinding has
 * the same fields but uses a SpringDotsIndicator.
 */
abstract public class AbstractZennoToBinding extends androidx.databinding.ViewDataBinding {
    public final com.prinoto.syrirel.customview.DotsIndicatorView dotsIndicator;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.LinearLayout trialContainer;
    public final androidx.recyclerview.widget.RecyclerView benefitList;
    public final com.prinoto.syrirel.customview.SFProW500 continueText;
    public final com.prinoto.syrirel.customview.SFProW500 privacyText;
    public final com.prinoto.syrirel.customview.SFProW500 termsText;
    public final com.prinoto.syrirel.customview.SFCompactBold trialText;
    public final androidx.viewpager2.widget.ViewPager2 benefitPager;

    /**
     * privacyText precedes termsText. ZennoToBinding2 passes slot 9 (txtZennoToPrivacy) and then
     * slot 8 (txtZennoToTermCondition), so the argument order, not the slot numbers, decides which
     * field each view lands in.
     */
    public AbstractZennoToBinding(View rootView,
                                         com.prinoto.syrirel.customview.DotsIndicatorView dotsIndicator,
                                         androidx.appcompat.widget.AppCompatImageView closeButton,
                                         android.widget.LinearLayout trialContainer,
                                         androidx.recyclerview.widget.RecyclerView benefitList,
                                         com.prinoto.syrirel.customview.SFProW500 continueText,
                                         com.prinoto.syrirel.customview.SFProW500 privacyText,
                                         com.prinoto.syrirel.customview.SFProW500 termsText,
                                         com.prinoto.syrirel.customview.SFCompactBold trialText,
                                         androidx.viewpager2.widget.ViewPager2 benefitPager) {
        // Null binding component and zero observed local fields, so this binding registers no
        // observable fields.
        super(null, rootView, 0);
        this.dotsIndicator = dotsIndicator;
        this.closeButton = closeButton;
        this.trialContainer = trialContainer;
        this.benefitList = benefitList;
        this.continueText = continueText;
        this.privacyText = privacyText;
        this.termsText = termsText;
        this.trialText = trialText;
        this.benefitPager = benefitPager;
    }
}
