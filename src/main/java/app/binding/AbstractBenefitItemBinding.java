/*
 * Abstract data binding base that keeps the single benefit-name text of a benefit row, fixed at
 * construction.
 */
package app.binding;

import android.view.View;

abstract public class AbstractBenefitItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final com.prinoto.syrirel.customview.SFProW500 benefitName;

    static {
        NONE = 0;
    }

    public AbstractBenefitItemBinding(View rootView, com.prinoto.syrirel.customview.SFProW500 benefitName) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, rootView, 0);
        this.benefitName = benefitName;
    }
}
