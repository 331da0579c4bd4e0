package app.home.devices;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

import app.connection.IdentifiedItem;
import app.di2.AppModuleLambda;
import kotlin.jvm.functions.Function0;

/**
 * A connected Bluetooth audio device that no advert describes (no battery to show), listed when the
 * home list would be empty and no pod is current (ik0 mode 1, from BluetoothManager2's connected
 * devices). onFind and onClick are the view model's actions 9 and 10.
 */
public final class BluetoothDeviceItem implements IdentifiedItem {
    public final BluetoothDevice device;
    public final boolean featureBlocked;
    public final Function0 onFind;
    public final Function0 onClick;
    public final long typeId;

    public BluetoothDeviceItem(BluetoothDevice device, boolean featureBlocked, Function0 onFind, Function0 onClick) {
        this.device = device;
        this.featureBlocked = featureBlocked;
        this.onFind = onFind;
        this.onClick = onClick;
        this.typeId = Objects.hash(BluetoothDeviceItem.class.getName(), device.getAddress());
    }

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition14;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BluetoothDeviceItem)) {
            return false;
        }
        BluetoothDeviceItem other = (BluetoothDeviceItem) o;
        return device.equals(other.device) && featureBlocked == other.featureBlocked;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(device, featureBlocked);
    }

    @Override
    public final String toString() {
        return "BluetoothDeviceItem(device=" + device.getAddress() + ", featureBlocked=" + featureBlocked + ")";
    }
}
