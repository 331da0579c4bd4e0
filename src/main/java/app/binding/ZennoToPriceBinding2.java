/*
 * Data binding for a LinearLayout row with a selection image and three texts. The constructor maps
 * five slots, passes all four children to the base class, tags the root with this binding and
 * schedules a rebind. executeBindings only clears the dirty flag, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;

public final class ZennoToPriceBinding2 extends ZennoToBaseBinding {
    /**
     * Maps four child ids to slots 1 to 4 with slot 0 for the root, so mapBindings is asked for 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgZennoToSelected, 1);
        sViewsWithIds.put(R.id.txtZennoToTitle, 2);
        sViewsWithIds.put(R.id.txtZennoToDescription, 3);
        sViewsWithIds.put(R.id.txtZennoToPrice, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Guarded by this object's monitor: -1 from the initializer, 1 after construction, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ZennoToPriceBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private ZennoToPriceBinding2(View root, Object[] bindings) {
        // Each slot must hold the type it is cast to here, or construction throws
        // ClassCastException before any field is set.
        super(root, (AppCompatImageView) bindings[1], (SFProW500) bindings[3], (SFProW400) bindings[4],
                (SFProW500) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
