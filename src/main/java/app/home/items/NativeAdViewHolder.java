/*
 * Home-list holder for item_home_native_ads, the same layout AltNativeAdViewHolder uses, but with
 * DispatchingLambda selector 10 and ViewBinder mode 1 instead of 11 and 2. Both are built once in
 * the constructor.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;

public final class NativeAdViewHolder extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final ViewBinder binder;

    public NativeAdViewHolder(final ViewGroup parent) {
        super(parent, R.layout.item_home_native_ads);
        fc.i_2.w("parent", parent);
        // The holder passes itself while binding and binder are still unassigned.
        final DispatchingLambda bindingFactory = new DispatchingLambda(10, this);
        this.binding = new BindingDelegate(bindingFactory);
        this.binder = new ViewBinder(1);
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
