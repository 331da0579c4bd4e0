/*
 * Data binding for a subscription list row. The constructor maps three view IDs into a four-slot
 * array and passes all three text views to SubscriptionItemBindingBase, so no view is merely
 * type-checked. A single dirty flag is set to 1 with a rebind request at construction, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;

public final class SubscriptionItemBinding extends SubscriptionItemBindingBase {
    /**
     * Slots 1 to 3 are view IDs and slot 0 is the LinearLayout root, so the array has length 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.txtItemManageSubscriptionName, 1);
        viewIdMap.put(R.id.txtItemManageSubscriptionTimeRenew, 2);
        viewIdMap.put(R.id.txtItemManageSubscriptionPrice, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, is reported as pending.
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public SubscriptionItemBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 4, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private SubscriptionItemBinding(View rootView, Object[] bindings) {
        // Order is name slot 1, price slot 3, renewal time slot 2. Name and price share
        // RobotoW700, so swapping their indexes compiles but exchanges the fields.
        super(rootView, (RobotoW700) bindings[1], (RobotoW700) bindings[3], (RobotoW500) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the dataBinding key.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
