/*
 * Abstract data binding base holding the views of a paged ZennoTo layout: a benefit pager with its
 * indicator, a benefit list, a trial container and text, and the continue, privacy and terms
 * labels. A subclass maps its layout slots and hands all nine views to the constructor once. Every
 * field is final, so the views cannot be swapped out afterwards.
 */
package app.binding;

import android.view.View;

/**
 * Same fields as AbstractZennoToBinding except the indicator, which here is a
 * SpringDotsIndicator.
 */
abstract public class AbstractPagedZennoToBinding extends androidx.databinding.ViewDataBinding {
    public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.LinearLayout trialContainer;
    public final androidx.recyclerview.widget.RecyclerView benefitList;
    public final com.prinoto.syrirel.customview.SFProW500 continueText;
    public final com.prinoto.syrirel.customview.SFProW500 privacyText;
    public final com.prinoto.syrirel.customview.SFProW500 termsText;
    public final com.prinoto.syrirel.customview.SFCompactBold trialText;
    public final androidx.viewpager2.widget.ViewPager2 benefitPager;

    /**
     * A subclass must pass privacyText before termsText. Both are SFProW500, so if the two are
     * swapped the code still compiles and each field ends up holding the other's view.
     */
    public AbstractPagedZennoToBinding(
            View rootView,
            com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator,
            androidx.appcompat.widget.AppCompatImageView closeButton,
            android.widget.LinearLayout trialContainer,
            androidx.recyclerview.widget.RecyclerView benefitList,
            com.prinoto.syrirel.customview.SFProW500 continueText,
            com.prinoto.syrirel.customview.SFProW500 privacyText,
            com.prinoto.syrirel.customview.SFProW500 termsText,
            com.prinoto.syrirel.customview.SFCompactBold trialText,
            androidx.viewpager2.widget.ViewPager2 benefitPager) {
        // No binding component and zero observed local fields.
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
