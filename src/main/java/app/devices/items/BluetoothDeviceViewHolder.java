package app.devices.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.home.holders.SyrirelCardHolderAlt;
import app.home.items.HomeItemBinder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's card of a connected device without an advert (BluetoothDeviceItem) row (home_pods_dual_item): bound by DispatchingLambda 16, filled by HomeItemBinder mode 2. */
public final class BluetoothDeviceViewHolder extends SyrirelCardHolderAlt {
    public final BindingDelegate binding;
    public final HomeItemBinder binder;

    public BluetoothDeviceViewHolder(ViewGroup parent) {
        super(parent, R.layout.home_pods_dual_item);
        this.binding = new BindingDelegate(new DispatchingLambda(16, this));
        this.binder = new HomeItemBinder(this, 2);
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
