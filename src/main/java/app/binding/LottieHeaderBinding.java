/*
 * Data binding for a header layout with a ConstraintLayout root, an image, a Lottie animation and
 * two texts. The views are mapped into five slots and the two texts are passed to the superclass.
 * One rebind is scheduled, and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

public final class LottieHeaderBinding extends TwoTextBaseBinding {
    /**
     * Maps the four child ids to slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHeader, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.txtClose, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Guarded by this object's monitor: -1 from the initializer, 1 after construction, 0 once
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public LottieHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private LottieHeaderBinding(View root, Object[] bindings) {
        // Slot 4 (txtClose) must be an SFProW600 and slot 2 (txtContent) an SFProW500, otherwise
        // the cast throws.
        super(root, (SFProW600) bindings[4], (SFProW500) bindings[2]);
        // Views without a field of their own are still type-checked.
        final AppCompatImageView imgHeader = (AppCompatImageView) bindings[1];
        final LottieAnimationView lottie = (LottieAnimationView) bindings[3];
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
