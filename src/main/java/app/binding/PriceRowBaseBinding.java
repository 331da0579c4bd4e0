/*
 * Base binding that stores a title text view and two price text views, assigned once by a subclass
 * that maps them from a layout.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public abstract class PriceRowBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final SFProW500 titleView;
    public final SFCompactBold firstPriceView;
    public final SFCompactBold secondPriceView;

    static {
        bindingId = 0;
    }

    public PriceRowBaseBinding(
            View view,
            SFProW500 titleView,
            SFCompactBold firstPriceView,
            SFCompactBold secondPriceView) {
        // Registers no binding component and no observable local fields.
        super(null, view, 0);
        this.titleView = titleView;
        this.firstPriceView = firstPriceView;
        this.secondPriceView = secondPriceView;
    }
}
