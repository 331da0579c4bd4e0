package app.home.items;

import java.util.Objects;

import app.connection.IdentifiedItem;
import app.device.DeviceConnection;
import app.di2.AppModuleLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A missing permission or system setting (home_permission_item), built by DeviceListJob (source 2)
 * for each entry of the permission state; the first row of the group is marked (it carries the
 * group's title). A tap hands the connection to onGrant (the view model's connectionState, which the
 * home screen turns into a settings screen or a permission request); onInfo opens the location
 * info dialog.
 */
public final class DeviceRowItem implements IdentifiedItem {
    public final boolean isFirst;
    public final DeviceConnection connection;
    public final Function1 onGrant;
    public final Function0 onInfo;
    public final long typeId;

    public DeviceRowItem(boolean isFirst, DeviceConnection connection, Function1 onGrant, Function0 onInfo) {
        this.isFirst = isFirst;
        this.connection = connection;
        this.onGrant = onGrant;
        this.onInfo = onInfo;
        this.typeId = Objects.hash(DeviceRowItem.class.getName(), connection);
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition9;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceRowItem)) {
            return false;
        }
        DeviceRowItem other = (DeviceRowItem) o;
        return isFirst == other.isFirst && connection == other.connection;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(isFirst, connection);
    }

    @Override
    public final String toString() {
        return "DeviceRowItem(isFirst=" + isFirst + ", connection=" + connection + ")";
    }
}
