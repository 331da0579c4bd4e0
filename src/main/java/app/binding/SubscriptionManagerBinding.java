/*
 * Builds the subscription manager binding. mapBindings fills eight slots from the id table, and
 * the private constructor passes all seven mapped views to the base class. It then tags the root,
 * sets the dirty flag to 1 and requests a pass. executeBindings clears the flag and
 * hasPendingBindings reports it, so the flag is the only state the methods share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW500;

import androidx.databinding.ViewDataBinding;

public final class SubscriptionManagerBinding extends SubscriptionManagerBaseBinding {
    /**
     * Maps ids to slots 1 to 7; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgManagerBack, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.txtManagerNotSubscription, 3);
        sViewsWithIds.put(R.id.rvSubscriptions, 4);
        sViewsWithIds.put(R.id.txtManagerCancelSubscription, 5);
        sViewsWithIds.put(R.id.txtManagerTermCondition, 6);
        sViewsWithIds.put(R.id.txtManagerPrivacy, 7);
    }

    public SubscriptionManagerBinding(View view) {
        // Eight slots: the root plus seven ids, the highest at index 7.
        this(view, ViewDataBinding.mapBindings(view, 8, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SubscriptionManagerBinding(View view, Object[] bindings) {
        // subscriptionGroup is group (2), backIcon is imgManagerBack (1), subscriptionList is
        // rvSubscriptions (4), and notSubscribedText, cancelText, termsText and privacyText are
        // slots 3, 5, 6 and 7; every mapped view is kept.
        super(view, (Group) bindings[2], (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], (SFProW500) bindings[3], (SFProW500) bindings[5], (SFProW500) bindings[6], (SFProW500) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under the data-binding tag key, so DataBindingUtil.getBinding on the
        // root returns it.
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
     * Clears the flags only; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
