/*
 * Home-list row holder for the overview_bluetooth_disabled_item layout. The constructor builds a
 * BindingDelegate over DispatchingLambda selector 8 and a ViewBinder in mode 0, stores them in
 * final fields, and getBinder and getBinding return them.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;

public final class BluetoothDisabledViewHolder extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final ViewBinder binder;

    public BluetoothDisabledViewHolder(ViewGroup parent) {
        super(parent, R.layout.overview_bluetooth_disabled_item);
        fc.i_2.w("parent", parent);
        // At this point binding and binder are not yet assigned, so the lambda receives a holder
        // whose fields are still null.
        final DispatchingLambda bindingFactory = new DispatchingLambda(8, this);
        this.binding = new BindingDelegate(bindingFactory);
        this.binder = new ViewBinder(0);
    }

    @Override
    public final kotlin.jvm.functions.Function3 getBinder() {
        return this.binder;
    }

    @Override
    public final BindingDelegate getBinding() {
        return this.binding;
    }
}
