/*
 * Abstract data binding base for an onboarding page that keeps the page indicator, the frame
 * hosting ads and the next text; OnboardingBinding2 fills them from slots 4, 5 and 3.
 */
package app.binding;

import android.view.View;

public abstract class AbstractOnboardingBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Constant zero, assigned in the static initializer.
    */
   public static final int NONE;
   public final com.prinoto.syrirel.customview.IndicatorView indicatorView;
   public final android.widget.FrameLayout adContainer;
   public final com.prinoto.syrirel.customview.SFProW600 nextText;

   static {
      NONE = 0;
   }

   public AbstractOnboardingBinding(View root, com.prinoto.syrirel.customview.IndicatorView indicatorView, android.widget.FrameLayout adContainer, com.prinoto.syrirel.customview.SFProW600 nextText) {
      super(null, root, 0);
      this.indicatorView = indicatorView;
      this.adContainer = adContainer;
      this.nextText = nextText;
   }
}
