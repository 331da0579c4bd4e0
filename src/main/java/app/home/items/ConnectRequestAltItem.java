/*
 * List item for the alternate connect-request row, carrying the callback to run when a connection
 * is requested. Its id is derived from the class alone, so the id cannot tell two instances apart.
 * equals and hashCode compare only the callback, and getDetails returns
 * AppModuleLambda.definition8.
 */
package app.home.items;

import app.connection.ViewModelEventAction;
import app.di2.AppModuleLambda;
import core.functions.DoneCallback;

public final class ConnectRequestAltItem implements app.connection.IdentifiedItem {

    public final DoneCallback onConnectRequest;

    public final long typeId;

    @Override
    public final long getId() {
        return this.typeId;
    }

    public ConnectRequestAltItem(ViewModelEventAction editRequest) {
        super();
        this.onConnectRequest = editRequest;
        this.typeId = fc.r.a(ConnectRequestAltItem.class).hashCode();
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition8;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectRequestAltItem)) {
            return false;
        }
        if (!fc.i_2.e(this.onConnectRequest, ((ConnectRequestAltItem) o).onConnectRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null callback and hashes it alone, matching equals, which also looks only at
        // the callback.
        return this.onConnectRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(onConnectRequest=" + this.onConnectRequest + ")";
    }

}
