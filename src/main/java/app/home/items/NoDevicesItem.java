package app.home.items;

import app.connection.IdentifiedItem;
import app.di2.AppModuleLambda;
import kotlin.jvm.functions.Function0;

/**
 * "No devices found" (overview_nodevices_item), built by DeviceListJob (source 2) when Bluetooth is
 * on and PodMonitor lists no device: two actions (the view model's actions 3 and 4).
 */
public final class NoDevicesItem implements IdentifiedItem {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final long typeId;

    public NoDevicesItem(Function0 firstAction, Function0 secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.typeId = fc.r.a(NoDevicesItem.class).hashCode();
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition10;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof NoDevicesItem;
    }

    @Override
    public final int hashCode() {
        return NoDevicesItem.class.hashCode();
    }

    @Override
    public final String toString() {
        return "NoDevicesItem()";
    }
}
