/*
 * Builds the paged ZennoTo screen binding. mapBindings fills ten slots from the id table, and the
 * private constructor passes nine of them to AbstractPagedZennoToBinding in the order its
 * constructor takes them. It then tags the root, sets the dirty flag to 1 and requests a pass.
 * executeBindings clears the flag and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import androidx.databinding.ViewDataBinding;

public final class ZennoToBinding3 extends AbstractPagedZennoToBinding {
    /**
     * Maps ids to slots 1 to 9; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgZennoToClose, 1);
        sViewsWithIds.put(R.id.vpBenefit, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
        sViewsWithIds.put(R.id.linearTrialDescription, 4);
        sViewsWithIds.put(R.id.txtZennoToTrial, 5);
        sViewsWithIds.put(R.id.rvZennoTo, 6);
        sViewsWithIds.put(R.id.txtZennoToContinueWitLimitedVersion, 7);
        sViewsWithIds.put(R.id.txtZennoToTermCondition, 8);
        sViewsWithIds.put(R.id.txtZennoToPrivacy, 9);
    }

    public ZennoToBinding3(View view) {
        // Ten slots: the root plus nine ids, the highest at index 9.
        this(view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ZennoToBinding3(View view, Object[] bindings) {
        // The arguments are passed as the dots indicator (3), close icon (1), trial description
        // layout (4), RecyclerView (6), limited-version text (7), privacy (9), terms (8), trial
        // text (5) and ViewPager2 (2); the superclass order is not the slot order.
        super(view, (SpringDotsIndicator) bindings[3], (AppCompatImageView) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (SFProW500) bindings[7], (SFProW500) bindings[9], (SFProW500) bindings[8], (SFCompactBold) bindings[5], (ViewPager2) bindings[2]);
        // All bits are set until the locked write narrows the flags to 1 before requestRebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the flags only; no view content is set.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
