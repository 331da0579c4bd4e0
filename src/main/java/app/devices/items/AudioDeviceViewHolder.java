/*
 * Makes the AirPods card row and gives out its two helpers: a binding delegate and a row binder,
 * both made in the constructor around this holder and returned as they are by the overridden
 * getters.
 */
package app.devices.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.home.holders.SyrirelCardHolder;
import app.home.items.HomeItemBinder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's AirPods card (AudioDeviceItem) row (home_pods_dual_item): bound by DispatchingLambda 15, filled by HomeItemBinder mode 1. */
public final class AudioDeviceViewHolder extends SyrirelCardHolder {
    public final BindingDelegate binding;
    public final HomeItemBinder binder;

    public AudioDeviceViewHolder(ViewGroup parent) {
        super(parent, R.layout.home_pods_dual_item);
        // Both helpers are handed this holder, so they are made only after the superclass
        // constructor has run.
        this.binding = new BindingDelegate(new DispatchingLambda(15, this));
        this.binder = new HomeItemBinder(this, 1);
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
