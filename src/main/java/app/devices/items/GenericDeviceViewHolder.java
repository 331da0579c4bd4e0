/*
 * Makes the unknown device's card row: the superclass gets the parent and layout id, then a
 * binding delegate and a row binder are built around this holder and kept in final fields that the
 * overridden getters hand back.
 */
package app.devices.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.home.holders.RawDataHolder;
import app.home.items.HomeItemBinder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's unknown device's card (GenericDeviceItem) row (overview_pods_unknown_item): bound by DispatchingLambda 18, filled by HomeItemBinder mode 4. */
public final class GenericDeviceViewHolder extends RawDataHolder {
    public final BindingDelegate binding;
    public final HomeItemBinder binder;

    public GenericDeviceViewHolder(ViewGroup parent) {
        super(parent, R.layout.overview_pods_unknown_item);
        // This holder is passed to both helpers, so they are built only once the superclass
        // constructor has finished.
        this.binding = new BindingDelegate(new DispatchingLambda(18, this));
        this.binder = new HomeItemBinder(this, 4);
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
