/*
 * Base binding that keeps two image views, one for the picture and one for the check mark, set
 * once by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final AppCompatImageView imageView;
    public final AppCompatImageView checkView;

    static {
        bindingId = 0;
    }

    public ThemeItemBaseBinding(
            View view,
            AppCompatImageView imageView,
            AppCompatImageView checkView) {
        // Registers no binding component and no observable local fields.
        super(null, view, 0);
        this.imageView = imageView;
        this.checkView = checkView;
    }
}
