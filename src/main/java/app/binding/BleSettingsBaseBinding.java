/*
 * Holds typed references to the Bluetooth settings screen's close icon, three row layouts, three
 * switches and allow-all text, so callers reach those views without lookups. A concrete subclass
 * maps the views from the inflated layout and passes them to the constructor, which stores each
 * one once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.prinoto.syrirel.customview.SFProW600;

import androidx.databinding.ViewDataBinding;

public abstract class BleSettingsBaseBinding extends ViewDataBinding {
    public static final int bindingId;
    public final AppCompatImageView closeIcon;
    public final LinearLayout bleLayout;
    public final LinearLayout scanningLayout;
    public final LinearLayout notificationLayout;
    public final SwitchCompat bleSwitch;
    public final SwitchCompat scanningSwitch;
    public final SwitchCompat notificationSwitch;
    public final SFProW600 allowAllText;

    static {
        // bindingId is assigned here rather than at its declaration, so it is not a compile-time
        // constant and other classes read it at run time.
        bindingId = 0;
    }

    public BleSettingsBaseBinding(
            View view,
            AppCompatImageView closeIcon,
            LinearLayout bleLayout,
            LinearLayout scanningLayout,
            LinearLayout notificationLayout,
            SwitchCompat bleSwitch,
            SwitchCompat scanningSwitch,
            SwitchCompat notificationSwitch,
            SFProW600 allowAllText) {
        // Registers no binding component and zero observable local fields with ViewDataBinding.
        super(null, view, 0);
        this.closeIcon = closeIcon;
        this.bleLayout = bleLayout;
        this.scanningLayout = scanningLayout;
        this.notificationLayout = notificationLayout;
        this.bleSwitch = bleSwitch;
        this.scanningSwitch = scanningSwitch;
        this.notificationSwitch = notificationSwitch;
        this.allowAllText = allowAllText;
    }
}
