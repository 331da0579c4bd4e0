/*
 * Base binding that keeps a single SFProW600 text view in a final field set by a subclass
 * constructor, with a static bindingId of 0.
 */
package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final SFProW600 textView;

    static {
        bindingId = 0;
    }

    public TextOnlyBaseBinding(View view, SFProW600 textView) {
        super(null, view, 0);
        this.textView = textView;
    }
}
