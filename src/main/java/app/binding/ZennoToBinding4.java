/*
 * Data binding for a LinearLayout row with a selection image and an SFProW500 description text.
 * Construction maps three slots, passes both children to the superclass, tags the root with this
 * binding and schedules a rebind. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;

public final class ZennoToBinding4 extends ImageFontAltBaseBinding {
    /**
     * Maps the two child ids to slots 1 and 2 with slot 0 for the root, hence 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgZennoToSelected, 1);
        sViewsWithIds.put(R.id.txtZennoToDescription, 2);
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

    public ZennoToBinding4(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    private ZennoToBinding4(View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout's image or description view is of
        // another type.
        super(root, (AppCompatImageView) bindings[1], (SFProW500) bindings[2]);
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
