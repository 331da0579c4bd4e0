/*
 * Base binding that holds an indicator view, its frame container and a label text view. The
 * constructor stores each once, for a subclass that maps them from a layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.prinoto.syrirel.customview.IndicatorView;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final IndicatorView indicator;
    public final FrameLayout container;
    public final SFProW600 labelText;

    static {
        bindingId = 0;
    }

    public IndicatorBaseBinding(
            View view,
            IndicatorView indicator,
            FrameLayout container,
            SFProW600 labelText) {
        // Registers no binding component and zero observable local fields.
        super(null, view, 0);
        this.indicator = indicator;
        this.container = container;
        this.labelText = labelText;
    }
}
