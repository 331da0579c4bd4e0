/*
 * Abstract data binding that keeps three views of an onboarding layout: an IndicatorView, a
 * FrameLayout for native ads and a next label. All three are set once by the subclass constructor.
 */
package app.binding;

import android.view.View;

public abstract class BaseOnboardingBinding extends androidx.databinding.ViewDataBinding {
    public static final int INITIAL_VALUE;

    @androidx.annotation.NonNull

    public final com.prinoto.syrirel.customview.IndicatorView indicatorView;
    @androidx.annotation.NonNull

    public final android.widget.FrameLayout nativeAdsContainer;

    public final com.prinoto.syrirel.customview.SFProW600 nextLabel;

    static {
        INITIAL_VALUE = 0;
    }

    public BaseOnboardingBinding(View _root,
                                 com.prinoto.syrirel.customview.IndicatorView indicatorView,
                                 android.widget.FrameLayout nativeAdsContainer,
                                 com.prinoto.syrirel.customview.SFProW600 nextLabel
    ) {
        // No binding component and zero observable local fields are passed, so only the root is
        // registered with ViewDataBinding.
        super(null, _root, 0);
        this.indicatorView = indicatorView;
        this.nativeAdsContainer = nativeAdsContainer;
        this.nextLabel = nextLabel;
    }

}
