/*
 * List item for the connect-request row, holding its callback; getDetails returns
 * AppModuleLambda.definition4. The id is built from the class only, while equals and hashCode
 * follow the callback. ConnectRequestClickListener invokes that callback on click.
 */
package app.home.items;

import app.connection.IdentifiedItem;
import app.connection.ViewModelEventAction;
import app.di2.AppModuleLambda;
import core.functions.DoneCallback;

public final class ConnectRequestItem implements IdentifiedItem {
    public final DoneCallback onConnectRequest;
    public final long typeId;

    @Override
    public final long getId() {
        return this.typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition4;
    }

    public ConnectRequestItem(final ViewModelEventAction onConnectRequest) {
        super();
        this.onConnectRequest = onConnectRequest;
        // Derived from the class, not from onConnectRequest, so two items with different callbacks
        // report the same id.
        this.typeId = fc.r.a(ConnectRequestItem.class).hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectRequestItem)) {
            return false;
        }
        ConnectRequestItem connectRequestItem = (ConnectRequestItem) o;
        if (!fc.i_2.e(this.onConnectRequest, connectRequestItem.onConnectRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null callback throws NullPointerException here. Items with equal callbacks hash alike,
        // as equals requires.
        return this.onConnectRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(onConnectRequest=" + this.onConnectRequest + ")";
    }

}
