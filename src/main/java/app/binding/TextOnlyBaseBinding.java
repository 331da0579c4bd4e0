package app.binding;

import android.view.View;

import com.prinoto.syrirel.customview.SFProW600;

import u0.f_2;

/**
 * Base keeping one text view; bindingId is always 0.
 */
public abstract class TextOnlyBaseBinding extends f_2 {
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
