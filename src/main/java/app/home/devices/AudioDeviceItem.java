package app.home.devices;

import java.time.Instant;
import java.util.Objects;

import app.di2.AppModuleLambda;
import app.items.HeaderItem;
import kotlin.jvm.functions.Function0;

/**
 * An AirPods card (home_pods_dual_item): left, right and case battery of an AirPods-family device (DeviceListJob's AirPodsCardItem). Built by DeviceListJob (source 2) for each
 * device PodMonitor lists; the id follows the device's identifier, so a device keeps its row.
 * Equality covers the shown values (time, device, flags), not the callbacks.
 */
public final class AudioDeviceItem implements HeaderItem {
    public final Instant now;
    public final app.airpods.AirPodsDevice device;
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

    public AudioDeviceItem(Instant now, app.airpods.AirPodsDevice device, boolean showDetails, boolean connected, Function0 onFind, Function0 onClick, boolean featureBlocked, Function0 onUnlock) {
        this.now = now;
        this.device = device;
        this.showDetails = showDetails;
        this.connected = connected;
        this.onFind = onFind;
        this.onClick = onClick;
        this.featureBlocked = featureBlocked;
        this.onUnlock = onUnlock;
        this.typeId = Objects.hash(AudioDeviceItem.class.getName(), device.getIdentifier());
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition11;
    }

    @Override
    public final app.airpods.AirPodsDevice getDevice() {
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
        if (!(o instanceof AudioDeviceItem)) {
            return false;
        }
        AudioDeviceItem other = (AudioDeviceItem) o;
        return now.equals(other.now) && device.equals(other.device) && showDetails == other.showDetails
                && connected == other.connected && featureBlocked == other.featureBlocked;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(now, device, showDetails, connected, featureBlocked);
    }

    @Override
    public final String toString() {
        return "AudioDeviceItem(device=" + device + ", showDetails=" + showDetails + ", connected=" + connected + ")";
    }
}
