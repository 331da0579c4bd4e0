/*
 * Keeps one Bluetooth device row's checkbox, divider, address text and name text so the adapter
 * reaches them without repeated lookups.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW400;

/**
 * Binding for item_bluetooth_device; BluetoothDeviceAdapter looks the views up itself and hands
 * them in, in the order the constructor takes.
 */
public final class BluetoothDeviceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkbox;
    public final View divider;
    public final SFProW400 addressText;
    public final RobotoW500 nameText;

    /**
     * Each argument is stored as given, with no checks, so root must be the row's top-level layout
     * for getRoot to return it.
     */
    public BluetoothDeviceItemBinding(ConstraintLayout root, CheckBox checkbox, View divider, SFProW400 addressText, RobotoW500 nameText) {
        this.root = root;
        this.checkbox = checkbox;
        this.divider = divider;
        this.addressText = addressText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
