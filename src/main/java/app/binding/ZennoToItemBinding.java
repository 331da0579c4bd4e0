/*
 * Binds a selectable store row whose root is a LinearLayout. mapBindings fills five slots, and the
 * constructor passes four views to StoreItemBaseBinding, tags the root, sets the dirty flag and
 * requests a pass. executeBindings clears the flag, and hasPendingBindings reports whether it is
 * still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class ZennoToItemBinding extends StoreItemBaseBinding {
    /**
     * Maps ids to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.imgZennoToSelected, 1);
        viewIdIndexes.put(R.id.txtZennoToTitle, 2);
        viewIdIndexes.put(R.id.txtZennoToDescription, 3);
        viewIdIndexes.put(R.id.txtZennoToPrice, 4);
    }

    public ZennoToItemBinding(View view) {
        // Five slots: the root plus four ids.
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private ZennoToItemBinding(View view, Object[] bindings) {
        // imageView is imgZennoToSelected (1), titleView is txtZennoToDescription (3),
        // descriptionView is txtZennoToPrice (4) and priceView is txtZennoToTitle (2).
        super(view, (AppCompatImageView) bindings[1], (SFProW500) bindings[3],
                (SFProW600) bindings[4], (SFProW600) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction or a later dirty mark until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
