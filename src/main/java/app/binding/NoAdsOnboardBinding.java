/*
 * Data binding for an onboarding layout with a ConstraintLayout root and one fragment container.
 * Construction maps two slots, passes the root up, tags it with this binding and schedules a
 * rebind. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.prinoto.syrirel.R;

public final class NoAdsOnboardBinding extends OnboardBaseBinding {
    /**
     * Maps the container id to slot 1; slot 0 is the root, hence the 2 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboardNoAdsContainer, 1);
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

    public NoAdsOnboardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
    }

    private NoAdsOnboardBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0]);
        // The container has no field of its own but is still type-checked.
        final FragmentContainerView onboardNoAdsContainer = (FragmentContainerView) bindings[1];
        // root is the base-class field set from slot 0 just above, so this clears the plain tag on
        // the layout root.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
