/*
 * Base binding for a dialog that has a title text and a body text, both stored once in final
 * fields. Its static inflate method is the entry point that creates the binding from a layout.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final SFProW600 titleText;
    public final SFProW500 bodyText;

    static {
        bindingId = 0;
    }

    public TwoTextBaseBinding(
            View view,
            SFProW600 titleText,
            SFProW500 bodyText) {
        // Registers no binding component and no observable local fields.
        super(null, view, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /** Inflates dialog_regret and binds it (RegretDialogFragment calls it). */
    public static TwoTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library inflates the layout, attaching it to root only when attachToRoot is true,
        // and creates the binding with no component; the cast throws ClassCastException if that
        // binding is not a TwoTextBaseBinding.
        return (TwoTextBaseBinding) ViewDataBinding.inflateInternal(inflater, com.prinoto.syrirel.R.layout.dialog_regret, root, attachToRoot, null);
    }
}
