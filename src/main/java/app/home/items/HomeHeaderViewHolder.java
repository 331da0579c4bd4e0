/*
 * Home-list holder for the home_header_item layout, pairing a BindingDelegate over
 * DispatchingLambda selector 9 with a HomeItemBinder in header mode 0.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;

public final class HomeHeaderViewHolder extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final HomeItemBinder binder;

    public HomeHeaderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.home_header_item);
        fc.i_2.w("parent", viewGroup);
        final DispatchingLambda bindingFactory = new DispatchingLambda(9, this);
        this.binding = new BindingDelegate(bindingFactory);
        // Passing this as the helper matters: header mode casts the helper to HomeHeaderViewHolder
        // to resolve the found-count string.
        this.binder = new HomeItemBinder(this, 0);
    }

    @Override
    public final kotlin.jvm.functions.Function3 getBinder() {
        return binder;
    }

    @Override
    public final BindingDelegate getBinding() {
        return binding;
    }
}
