/*
 * Abstract data-binding base that exposes one SFProW600 text view as font and tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFProW600;

public abstract class FontBaseBinding extends androidx.databinding.ViewDataBinding {
    public FontBaseBinding(View view, SFProW600 font) {
        super(null, view, NO_INDEX);
        this.font = font;
    }

    /**
     * Passed as the ViewDataBinding observed-field count, so 0 means none.
     */
    public static final int NO_INDEX = 0;

    public final SFProW600 font;
}
