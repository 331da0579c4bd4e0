/*
 * Binds a price row whose root is a LinearLayout. mapBindings fills four slots, the constructor
 * passes three text views to PriceRowBaseBinding, and the root is tagged with the binding. The
 * dirty flag is set to 1 with a pass requested, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public final class ZennoToPriceBinding extends PriceRowBaseBinding {
    /**
     * Maps txtZennoToTitle, txtZennoToDescription and txtZennoToPrice to slots 1 to 3; slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.txtZennoToTitle, 1);
        viewIdIndexes.put(R.id.txtZennoToDescription, 2);
        viewIdIndexes.put(R.id.txtZennoToPrice, 3);
    }

    public ZennoToPriceBinding(View view) {
        // Four slots cover the root and the three ids.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private ZennoToPriceBinding(View view, Object[] bindings) {
        // titleView is txtZennoToDescription (slot 2), firstPriceView is txtZennoToPrice (slot 3)
        // and secondPriceView is txtZennoToTitle (slot 1), which is cast to SFCompactBold.
        super(view, (SFProW500) bindings[2], (SFCompactBold) bindings[3],
                (SFCompactBold) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears the flags; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
