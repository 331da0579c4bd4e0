/*
 * Home-list row holder for the item_home_native_ads layout. It pairs a BindingDelegate over
 * DispatchingLambda selector 11 with a ViewBinder in mode 2. Both are created once in the
 * constructor and returned by the two getter overrides.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;

public final class AltNativeAdViewHolder extends PayloadBindingViewHolder
{
    public final BindingDelegate binding;

    public final ViewBinder binder;

    public AltNativeAdViewHolder(final ViewGroup parent) {
        super(parent, R.layout.item_home_native_ads);

        fc.i_2.w("parent", parent);

        // The holder passes itself before either final field is assigned, so binding and binder
        // are still null when the lambda receives it.
        final DispatchingLambda bindingFactory = new DispatchingLambda(11, this);

        this.binding = new BindingDelegate(bindingFactory);
        this.binder = new ViewBinder(2);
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
