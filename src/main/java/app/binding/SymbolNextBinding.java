/*
 * Data binding for a row with a ConstraintLayout root, a symbol image and two SFProW600 views,
 * where slot 3 becomes the base's font. Construction tags the root with this binding and schedules
 * a rebind. executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

public final class SymbolNextBinding extends FontBaseBinding {
    /**
     * Maps three child ids to slots 1 to 3 with slot 0 for the root, so mapBindings gets 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSymbol, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.imgNext, 3);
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

    public SymbolNextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private SymbolNextBinding(View root, Object[] bindings) {
        // Slot 3, mapped from R.id.imgNext, must be an SFProW600 or the cast throws.
        super(root, (SFProW600) bindings[3]);
        // Views without a field of their own are still type-checked.
        final AppCompatImageView imgSymbol = (AppCompatImageView) bindings[1];
        final SFProW600 txtContent = (SFProW600) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
