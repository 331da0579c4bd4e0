package app.items;

import app.connection.IdentifiedItem;
import app.device.DeviceEntry;

/**
 * A device card of the home list (DeviceListJob's DeviceCardItem: AudioDeviceItem,
 * BatteryDeviceItem, GenericDeviceItem): the device it shows and whether it is the current (main)
 * device. The home screens log LoadDataSuccess with the connected card's model and put the native ad
 * after the first one. The other name the code uses (items.HeaderItem, header.HeaderItem) points
 * here.
 */
public interface HeaderItem extends IdentifiedItem {
    DeviceEntry getDevice();

    /** Whether the card shows the current (main) device. */
    boolean isConnected();
}
