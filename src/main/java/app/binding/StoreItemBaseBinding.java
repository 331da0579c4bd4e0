/*
 * Base binding for a store item that keeps an image view, a title, a description and a price view.
 * A subclass constructor decides which mapped view fills each field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class StoreItemBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final AppCompatImageView imageView;
    public final SFProW500 titleView;
    public final SFProW600 descriptionView;
    public final SFProW600 priceView;

    static {
        bindingId = 0;
    }

    public StoreItemBaseBinding(
            View view,
            AppCompatImageView imageView,
            SFProW500 titleView,
            SFProW600 descriptionView,
            SFProW600 priceView) {
        // Registers no binding component and no observable local fields; the four views are then
        // stored once.
        super(null, view, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
    }
}
