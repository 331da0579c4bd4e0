/*
 * Base binding for a three-choice prompt. It keeps the no, not-now and yes text views in final
 * fields that a subclass constructor sets.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final SFProW600 noText;
    public final SFProW600 notNowText;
    public final SFProW600 yesText;

    static {
        bindingId = 0;
    }

    public OnboardingBaseBinding(
            View view,
            SFProW600 noText,
            SFProW600 notNowText,
            SFProW600 yesText) {
        // Registers no binding component and no observable local fields.
        super(null, view, 0);
        this.noText = noText;
        this.notNowText = notNowText;
        this.yesText = yesText;
    }
}
