/*
 * Abstract data-binding base exposing an IndicatorView, a FrameLayout and an SFProW600 text view.
 * Each is set once from constructor arguments, and no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.prinoto.syrirel.customview.IndicatorView;
import com.prinoto.syrirel.customview.SFProW600;

public abstract class IndicatorFrameBaseBinding extends androidx.databinding.ViewDataBinding {
    public final IndicatorView indicatorView;
    public final FrameLayout frame;
    public final SFProW600 font;

    public IndicatorFrameBaseBinding(View view, IndicatorView indicatorView, FrameLayout frame, SFProW600 font) {
        super(null, view, NO_INDEX);
        this.indicatorView = indicatorView;
        this.frame = frame;
        this.font = font;
    }

    /**
     * Passed as the ViewDataBinding observed-field count; 0 means none.
     */
    public static final int NO_INDEX = 0;

}
