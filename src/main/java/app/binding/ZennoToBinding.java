/*
 * Binding for the ZennoTo screen layout, extending SettingsScreenBindingBase. The public
 * constructor maps nine tagged views into slots 1 to 9. The private one passes six of them to the
 * base class and type-checks the other three. It ends by clearing the root layout's tag,
 * registering itself on the root and setting dirtyFlags, so a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;

public final class ZennoToBinding extends SettingsScreenBindingBase {

    /**
     * Slots follow the put order here, not the order the views are handed to the base class. For
     * example, rvZennoTo is slot 5 but is the second view passed.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgZennoToClose, 1);
        viewIdMap.put(R.id.imgZennoToSyrirel, 2);
        viewIdMap.put(R.id.txtZennoToTitle, 3);
        viewIdMap.put(R.id.rvZennoToBenefit, 4);
        viewIdMap.put(R.id.rvZennoTo, 5);
        viewIdMap.put(R.id.txtZennoToContinueWitLimitedVersion, 6);
        viewIdMap.put(R.id.txtRenew, 7);
        viewIdMap.put(R.id.txtZennoToTermCondition, 8);
        viewIdMap.put(R.id.txtZennoToPrivacy, 9);
    }

    public long dirtyFlags = -1L;

    public ZennoToBinding(@androidx.annotation.NonNull View root) {
        // 10 is the highest slot (9, for txtZennoToPrivacy) plus one.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, viewIdMap));

    }

    private ZennoToBinding(View root, Object[] objects) {
        // Arguments are in base-constructor order, not slot order: 1 close image, 5 rvZennoTo, 4
        // rvZennoToBenefit, 6 continue label, 9 privacy, 8 terms. Slots 4 and 5 are both
        // RecyclerView, and 6, 8 and 9 are all SFProW500. Swapping two of these would still run
        // but bind the wrong view.
        super(root, (AppCompatImageView) objects[1], (androidx.recyclerview.widget.RecyclerView) objects[5], (androidx.recyclerview.widget.RecyclerView) objects[4], (com.prinoto.syrirel.customview.SFProW500) objects[6], (com.prinoto.syrirel.customview.SFProW500) objects[9], (com.prinoto.syrirel.customview.SFProW500) objects[8]
        );
        // Type checks on bound views that are not kept as fields
        AppCompatImageView syrirelImage = (AppCompatImageView) objects[2];
        SFCompactBold titleLabel = (SFCompactBold) objects[3];
        SFProW500 renewLabel = (SFProW500) objects[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        // Registers this binding on the root under the data binding tag ID, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by the
            // constructor or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
