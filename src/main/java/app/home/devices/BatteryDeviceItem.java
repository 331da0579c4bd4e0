package app.home.devices;

import java.time.Instant;
import java.util.Objects;

import app.di2.AppModuleLambda;
import app.items.HeaderItem;
import kotlin.jvm.functions.Function0;

/**
 * A single-battery card (home_pods_single_item). Built by DeviceListJob (source 2) for each
 * device PodMonitor lists; the id follows the device's identifier, so a device keeps its row.
 * Equality covers the shown values (time, device, flags), not the callbacks.
 */
public final class BatteryDeviceItem implements HeaderItem {
    public final Instant now;
    public final app.device.BatteryDeviceEntry device;
    public final boolean showDetails;
    public final boolean connected;
    /** Find my pods for this device. */
    public final Function0 onFind;
    /** A tap on the card. */
    public final Function0 onClick;
    /** Battery shown blocked for free users (AppPreference.limitPodBattery). */
    public final boolean featureBlocked;
    /** A tap on a blocked battery: the store. */
    public final Function0 onUnlock;
    public final long typeId;

    public BatteryDeviceItem(Instant now, app.device.BatteryDeviceEntry device, boolean showDetails, boolean connected, Function0 onFind, Function0 onClick, boolean featureBlocked, Function0 onUnlock) {
        this.now = now;
        this.device = device;
        this.showDetails = showDetails;
        this.connected = connected;
        this.onFind = onFind;
        this.onClick = onClick;
        this.featureBlocked = featureBlocked;
        this.onUnlock = onUnlock;
        this.typeId = Objects.hash(BatteryDeviceItem.class.getName(), device.getIdentifier());
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition12;
    }

    @Override
    public final app.device.BatteryDeviceEntry getDevice() {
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
        if (!(o instanceof BatteryDeviceItem)) {
            return false;
        }
        BatteryDeviceItem other = (BatteryDeviceItem) o;
        return now.equals(other.now) && device.equals(other.device) && showDetails == other.showDetails
                && connected == other.connected && featureBlocked == other.featureBlocked;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(now, device, showDetails, connected, featureBlocked);
    }

    @Override
    public final String toString() {
        return "BatteryDeviceItem(device=" + device + ", showDetails=" + showDetails + ", connected=" + connected + ")";
    }
}
