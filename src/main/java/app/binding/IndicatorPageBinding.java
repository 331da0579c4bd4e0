/*
 * Data binding for a page with a ConstraintLayout root, a symbol image, two SFProW600 texts, an
 * IndicatorView and a FrameLayout. Views are mapped into six slots, three go to the superclass,
 * and one rebind is scheduled. executeBindings only clears the dirty flag, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.IndicatorView;
import com.prinoto.syrirel.customview.SFProW600;

public final class IndicatorPageBinding extends IndicatorBaseBinding {
    /**
     * Maps layout ids to slots 1 to 5, with slot 0 reserved for the root layout, giving the 6
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSymbol, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.txtNext, 3);
        sViewsWithIds.put(R.id.indicatorView, 4);
        sViewsWithIds.put(R.id.nativeAdsContainer, 5);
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

    public IndicatorPageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private IndicatorPageBinding(View root, Object[] bindings) {
        super(root, (IndicatorView) bindings[4], (FrameLayout) bindings[5], (SFProW600) bindings[3]);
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
