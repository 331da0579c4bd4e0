/*
 * Pairs the no-devices layout with a binding delegate and ViewBinder kind 4, handed out by
 * getBinding and getBinder.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's row for no devices found (NoDevicesItem) (overview_nodevices_item): bound by DispatchingLambda 13, filled by ViewBinder(4). */
public final class NoDeviceType extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final ViewBinder binder;

    public NoDeviceType(ViewGroup parent) {
        super(parent, R.layout.overview_nodevices_item);
        this.binding = new BindingDelegate(new DispatchingLambda(13, this));
        // Kind 4 expects a CompactBoldCardBinding and a NoDevicesItem, wiring titleText to
        // firstAction and subtitleText to secondAction; any other item type reaching this row
        // throws ClassCastException.
        this.binder = new ViewBinder(4);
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
