/*
 * Abstract data-binding base that keeps the layout's ConstraintLayout as root and passes 0
 * observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OnboardBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;

    public OnboardBaseBinding(View view, ConstraintLayout root) {
        super(null, view, 0);
        this.root = root;
    }

}
