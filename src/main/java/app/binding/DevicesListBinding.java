/*
 * Binding for a devices-list layout. The public constructor collects the tagged views with
 * mapBindings, and the private one type-checks them, registers itself on the root and marks itself
 * dirty. dirtyFlags, guarded by the instance lock, is what hasPendingBindings reports, and
 * invalidateAll sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW600;

public final class DevicesListBinding extends BaseDevicesListBinding {


    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root layout, so IDs start at 1.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgSymbol, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.txtContent, 3);
        viewIdMap.put(R.id.txtPairedDevices, 4);
        viewIdMap.put(R.id.txtNewDevices, 5);
    }

    public long dirtyFlags = -1L;

    public DevicesListBinding(@androidx.annotation.NonNull View root) {
        // The array length of 6 is the highest slot (5, for txtNewDevices) plus one.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, viewIdMap));

    }

    private DevicesListBinding(View root, Object[] objects) {
        super(root);
        // Type checks on bound views that are not kept as fields
        AppCompatImageView symbolImage = (AppCompatImageView) objects[1];
        SFProW400 contentLabel = (SFProW400) objects[3];
        SFProW600 newDevicesLabel = (SFProW600) objects[5];
        SFProW600 pairedDevicesLabel = (SFProW600) objects[4];
        SFProW600 titleLabel = (SFProW600) objects[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        // Registers this binding on the root under the data binding tag ID, so the binding can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request is never made while holding this
        // object's monitor.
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
