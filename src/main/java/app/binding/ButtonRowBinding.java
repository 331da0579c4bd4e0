/*
 * A plain view binding that keeps a ConstraintLayout root, a price text view and a separator view
 * supplied by the caller. There is no dirty tracking or rebind; getRoot returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.customview.SFCompactBold;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SFCompactBold priceText;
    public final View separator;

    public ButtonRowBinding(ConstraintLayout root, SFCompactBold priceText, View separator) {
        this.root = root;
        this.priceText = priceText;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
