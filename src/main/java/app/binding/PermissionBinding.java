/*
 * Builds a permission prompt binding. mapBindings fills six slots, and the constructor hands slots
 * 0, 1 and 5 to the base class and only type-checks the icon, title and description views. It then
 * tags the root, sets the dirty flag and requests a pass; executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public final class PermissionBinding extends PermissionBaseBinding {
    /**
     * Maps ids to slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.permission_icon, 2);
        sViewsWithIds.put(R.id.permission_title, 3);
        sViewsWithIds.put(R.id.permission_description, 4);
        sViewsWithIds.put(R.id.txtGrant, 5);
    }

    public PermissionBinding(View view) {
        // Six slots: the root plus the five listed ids.
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private PermissionBinding(View view, Object[] bindings) {
        // layout is the root (slot 0), iconView is imgClose (slot 1) and titleView is txtGrant
        // (slot 5); permission_icon and permission_title (slots 2 and 3) are only cast.
        super(view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (SFProW600) bindings[5]);
        // Views not kept by the binding are still type-checked.
        SFProW400 descriptionText = (SFProW400) bindings[4];
        AppCompatImageView permissionIcon = (AppCompatImageView) bindings[2];
        SFProW600 permissionTitle = (SFProW600) bindings[3];
        this.mDirtyFlags = -1L;
        // Uses the layout field, which the super call has just set to slot 0, so this clears the
        // root's plain tag.
        layout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Until the scheduled pass runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Resets the flags to 0 without touching any view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
