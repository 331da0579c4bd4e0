/*
 * Abstract data-binding base holding an image and three text views: two SFProW500 and one
 * SFProW400. Each is set once from constructor arguments, and no observable fields are tracked, so
 * subclasses must pass the views in parameter order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;

public abstract class ZennoToBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;
    public final SFProW500 titleFont;
    public final SFProW400 descriptionFont;
    public final SFProW500 priceFont;

    public ZennoToBaseBinding(View view, AppCompatImageView icon, SFProW500 titleFont, SFProW400 descriptionFont, SFProW500 priceFont) {
        super(null, view, NO_INDEX);
        this.icon = icon;
        this.titleFont = titleFont;
        this.descriptionFont = descriptionFont;
        this.priceFont = priceFont;
    }

    /**
     * Passed as the ViewDataBinding observed-field count; 0 means none.
     */
    public static final int NO_INDEX = 0;

}
