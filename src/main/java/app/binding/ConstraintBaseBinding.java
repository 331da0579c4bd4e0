/*
 * Abstract data-binding base that keeps the layout's ConstraintLayout in _all and passes 0 as the
 * observed-field count, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout _all;

    public ConstraintBaseBinding(View view, ConstraintLayout _all) {
        super(null, view, 0);
        this._all = _all;
    }

}
