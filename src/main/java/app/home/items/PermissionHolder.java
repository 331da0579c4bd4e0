/*
 * Pairs the permission-row layout with a binding delegate and ViewBinder kind 3, handed out by
 * getBinding and getBinder.
 */
package app.home.items;

import android.view.ViewGroup;

import com.prinoto.syrirel.R;

import app.bindings.DispatchingLambda;
import app.connection.PayloadBindingViewHolder;
import app.util.BindingDelegate;
import kotlin.jvm.functions.Function3;

/** The home list's row for a missing permission (DeviceRowItem) (home_permission_item): bound by DispatchingLambda 14, filled by ViewBinder(3). */
public final class PermissionHolder extends PayloadBindingViewHolder {
    public final BindingDelegate binding;
    public final ViewBinder binder;

    public PermissionHolder(ViewGroup parent) {
        super(parent, R.layout.home_permission_item);
        this.binding = new BindingDelegate(new DispatchingLambda(14, this));
        // Kind 3 expects a FirstPermissionBinding and a DeviceRowItem: it shows the title views
        // only when isFirst, sets a label for the five known connections, and routes taps to
        // onGrant and onInfo.
        this.binder = new ViewBinder(3);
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
