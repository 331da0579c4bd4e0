/*
 * Pairs the no-main-device layout with a binding delegate and ViewBinder kind 5, handed out by
 * getBinding and getBinder.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's row for no main device chosen (ConnectRequestAltItem) (overview_nomaindevice_item): bound by DispatchingLambda 12, filled by ViewBinder(5). */
public final class BlType extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final ViewBinder binder;

    public BlType(ViewGroup parent) {
        super(parent, R.layout.overview_nomaindevice_item);
        this.binding = new BindingDelegate(new DispatchingLambda(12, this));
        // Kind 5 casts its item to ConnectRequestAltItem and its binding to CardBoldBinding, so
        // only that item may reach this row and the binding it is given must be of that type.
        this.binder = new ViewBinder(5);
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
