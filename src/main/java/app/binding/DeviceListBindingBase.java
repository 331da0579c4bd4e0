/*
 * Abstract ViewDataBinding base that holds final references to a close icon, a device RecyclerView
 * and two text views. A subclass resolves and passes in these views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.customview.SFProW600;

public abstract class DeviceListBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeviceListBindingBase(View view, AppCompatImageView imgClose, RecyclerView rvDevices,
            SFProW600 txtConnect, SFProW600 txtTitle) {
        // The null binding component and zero local fields mean no observable variables are
        // tracked for this layout.
        super(null, view, 0);
        this.imgClose = imgClose;
        this.rvDevices = rvDevices;
        this.txtConnect = txtConnect;
        this.txtTitle = txtTitle;
    }
    public final AppCompatImageView imgClose;
    public final RecyclerView rvDevices;
    public final SFProW600 txtConnect;
    public final SFProW600 txtTitle;
}
