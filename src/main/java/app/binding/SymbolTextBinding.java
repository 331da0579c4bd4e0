/*
 * Binds a row with a symbol image, a content text and a next view. mapBindings fills four slots,
 * and the constructor keeps only slot 3 as the base class textView, while slots 1 and 2 are only
 * cast. Like the other concrete bindings, it tags the root, sets the dirty flag to 1 and requests
 * a pass that just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class SymbolTextBinding extends TextOnlyBaseBinding {
    /**
     * Maps imgSymbol, txtContent and imgNext to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgSymbol, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.imgNext, 3);
    }

    public SymbolTextBinding(View view) {
        // Four slots cover the root and the three listed ids.
        this(view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SymbolTextBinding(View view, Object[] bindings) {
        // The kept textView is the view with id imgNext (slot 3), cast to SFProW600.
        super(view, (SFProW600) bindings[3]);
        // Views not kept by the binding are still type-checked.
        AppCompatImageView symbolImage = (AppCompatImageView) bindings[1];
        SFProW600 contentText = (SFProW600) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass; hasPendingBindings returns true until it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Resets the flags to 0; nothing is written to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
