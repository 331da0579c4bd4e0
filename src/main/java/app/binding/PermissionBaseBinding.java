/*
 * Base binding that stores a root ConstraintLayout, an image view and a title text view in final
 * fields, each assigned once by a subclass that maps them from an inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconView;
    public final SFProW600 titleView;

    static {
        bindingId = 0;
    }

    public PermissionBaseBinding(
            View view,
            ConstraintLayout layout,
            AppCompatImageView iconView,
            SFProW600 titleView) {
        // Registers no binding component and no observable local fields.
        super(null, view, 0);
        this.layout = layout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
