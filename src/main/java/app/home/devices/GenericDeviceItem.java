package app.home.devices;

import java.time.Instant;
import java.util.Objects;

import app.di2.AppModuleLambda;
import app.items.HeaderItem;
import kotlin.jvm.functions.Function0;

/**
 * An unknown device's card (overview_pods_unknown_item). Built by DeviceListJob (source 2) for each
 * device PodMonitor lists; the id follows the device's identifier, so a device keeps its row.
 * Equality covers the shown values (time, device, flags), not the callbacks.
 */
public final class GenericDeviceItem implements HeaderItem {
    public final Instant now;
    public final app.device.DeviceEntry device;
    public final boolean showDetails;
    public final boolean connected;

    public final long typeId;

    /** bold: the card is the current device (shown in bold). */
    public final boolean bold;

    public GenericDeviceItem(Instant now, app.device.DeviceEntry device, boolean showDetails, boolean connected) {
        this.now = now;
        this.device = device;
        this.showDetails = showDetails;
        this.connected = connected;
        this.bold = connected;
        this.typeId = Objects.hash(GenericDeviceItem.class.getName(), device.getIdentifier());
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition13;
    }

    @Override
    public final app.device.DeviceEntry getDevice() {
        return device;
    }

    @Override
    public final boolean isConnected() {
        return connected;
    }

    /** DeviceListJob's name for isConnected. */
    public final boolean isCurrent() {
        return connected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericDeviceItem)) {
            return false;
        }
        GenericDeviceItem other = (GenericDeviceItem) o;
        return now.equals(other.now) && device.equals(other.device) && showDetails == other.showDetails
                && connected == other.connected;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(now, device, showDetails, connected);
    }

    @Override
    public final String toString() {
        return "GenericDeviceItem(device=" + device + ", showDetails=" + showDetails + ", connected=" + connected + ")";
    }
}
