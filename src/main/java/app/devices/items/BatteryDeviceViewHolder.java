/*
 * Makes the single-battery card row; the constructor passes the parent and layout up, then builds
 * a binding delegate and a row binder around this holder, which the two overridden getters return
 * every time they are called.
 */
package app.devices.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.home.holders.SyrirelDetailType;
import app.home.items.HomeItemBinder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's single-battery card (BatteryDeviceItem) row (home_pods_single_item): bound by DispatchingLambda 17, filled by HomeItemBinder mode 3. */
public final class BatteryDeviceViewHolder extends SyrirelDetailType {
    public final BindingDelegate binding;
    public final HomeItemBinder binder;

    public BatteryDeviceViewHolder(ViewGroup parent) {
        super(parent, R.layout.home_pods_single_item);
        // The delegate and the binder each take this holder, so both are made after the superclass
        // has been set up.
        this.binding = new BindingDelegate(new DispatchingLambda(17, this));
        this.binder = new HomeItemBinder(this, 3);
    }

    @Override
    public final Function3 getBinder() {
        return binder;
    }

    @Override
    public final BindingDelegate getBinding() {
        return binding;
    }
}
