/*
 * Abstract data-binding base pairing an image view with an SFProW500 text view. Both are set once,
 * and no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW500;

public abstract class ImageFontAltBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;
    public final SFProW500 font;

    public ImageFontAltBaseBinding(View view, AppCompatImageView icon, SFProW500 font) {
        super(null, view, NO_INDEX);
        this.icon = icon;
        this.font = font;
    }

    /**
     * Passed as the ViewDataBinding observed-field count; 0 means none.
     */
    public static final int NO_INDEX = 0;

}
