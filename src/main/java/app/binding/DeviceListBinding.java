/*
 * Data binding for a device list layout. The constructor maps five view IDs into an array and
 * passes four of those views to DeviceListBindingBase. State is one dirty flag: it is set to 1 and
 * a rebind is requested at construction, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is non-zero. No expressions are bound, so a binding pass only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

public final class DeviceListBinding extends DeviceListBindingBase {
    /**
     * Maps each view ID to its slot in the mapped array. Slot 0 is the root, so the highest slot,
     * 5, gives an array length of 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 initializer runs after super() returns and is replaced by 1 later in the constructor.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.imgSymbol, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.rvDevices, 3);
        viewIdMap.put(R.id.txtConnect, 4);
        viewIdMap.put(R.id.imgClose, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    public DeviceListBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 6, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private DeviceListBinding(View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: imgClose is slot 5,
        // rvDevices slot 3, txtConnect slot 4 and txtTitle slot 2.
        super(rootView, (AppCompatImageView) bindings[5], (RecyclerView) bindings[3], (SFProW600) bindings[4], (SFProW600) bindings[2]);
        // Type check for the view the base binding does not keep.
        AppCompatImageView imgSymbol = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be recovered from the view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
