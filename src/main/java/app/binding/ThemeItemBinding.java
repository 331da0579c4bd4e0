/*
 * Binds a theme list item whose root is a RelativeLayout. mapBindings fills three slots, and the
 * constructor hands the two image views to the base class. It then tags the root, sets the dirty
 * flag and requests a pass; executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;

import androidx.databinding.ViewDataBinding;

public final class ThemeItemBinding extends ThemeItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgTheme, 1);
        sViewsWithIds.put(R.id.imgCheck, 2);
    }

    public ThemeItemBinding(View view) {
        // Three slots: the root plus imgTheme (1) and imgCheck (2).
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ThemeItemBinding(View view, Object[] bindings) {
        // imageView receives imgCheck (slot 2) and checkView receives imgTheme (slot 1).
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding under the data-binding tag key on the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
