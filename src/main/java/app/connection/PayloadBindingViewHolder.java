/*
 * Base view holder that binds an IdentifiedItem with payloads. It takes its binding object and
 * passes it, the item and the payload list to its binder.
 */
package app.connection;

import android.view.ViewGroup;

import java.util.List;

import app.list.DelegateViewHolder;
import app.payload.PayloadBinder;
import app.util.Intrinsics;

public abstract class PayloadBindingViewHolder extends DelegateViewHolder implements PayloadBinder {

    public PayloadBindingViewHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
        Intrinsics.checkNotNullParameter("parent", viewGroup);
    }

    @Override
    public final void bindViewHolderWithPayloads(Object obj, List list) {
        // The item must be an IdentifiedItem or a ClassCastException is thrown, and a null payload
        // list fails the check below.
        IdentifiedItem identifiedItem = (IdentifiedItem) obj;
        Intrinsics.checkNotNullParameter("payloads", list);
        Object binding = getBinding().getValue();
        getBinder().invoke(binding, identifiedItem, list);
    }
}
