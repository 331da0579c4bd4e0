/*
 * A predicate over adapter positions. Given a position, it fetches that item from the
 * OverviewAdapter's list and reports whether it is an instance of the one class picked by mode.
 * OverviewAdapter builds one filter per mode and pairs each with a layout, so each item class is
 * tied to one sub-adapter.
 */
package app.connection;

import app.home.items.ConnectRequestAltItem;
import app.home.items.ConnectRequestItem;
import app.home.items.DeviceRowItem;
import app.home.items.DevicesFoundItem;
import app.home.items.NativeAdAltItem;
import app.home.items.NativeAdItem;
import app.home.items.NoDevicesItem;
import app.home.devices.AudioDeviceItem;
import app.home.devices.BatteryDeviceItem;
import app.home.devices.BluetoothDeviceItem;
import app.home.devices.GenericDeviceItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemTypeFilter extends Lambda implements Function1 {
    /**
     * Modes 0 to 9 test, in order: NoDevicesItem, ConnectRequestItem, GenericDeviceItem,
     * DevicesFoundItem, NativeAdAltItem, DeviceRowItem, NativeAdItem, BluetoothDeviceItem,
     * AudioDeviceItem, BatteryDeviceItem. Any other value, such as the 10 used by OverviewAdapter,
     * tests ConnectRequestAltItem.
     */
    public final int mode;

    public final OverviewAdapter adapter;

    public ItemTypeFilter(OverviewAdapter adapter, int i) {
        super(1);
        this.mode = i;
        this.adapter = adapter;
    }

    /**
     * The position must be inside the item list, or get throws IndexOutOfBoundsException. For
     * example, mode 5 at a position holding a DeviceRowItem returns true, and a null entry returns
     * false.
     */
    public final Boolean isItemType(int i) {
        int i2 = this.mode;
        OverviewAdapter overviewAdapter = this.adapter;
        switch (i2) {
            case 0:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof NoDevicesItem);
            case 1:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof ConnectRequestItem);
            case 2:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof GenericDeviceItem);
            case 3:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof DevicesFoundItem);
            case 4:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof NativeAdAltItem);
            case 5:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof DeviceRowItem);
            case 6:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof NativeAdItem);
            case 7:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof BluetoothDeviceItem);
            case 8:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof AudioDeviceItem);
            case 9:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof BatteryDeviceItem);
            default:
                return Boolean.valueOf(overviewAdapter.getItems().get(i) instanceof ConnectRequestAltItem);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch unboxes the same way, so the argument must be a Number; anything else
        // raises ClassCastException.
        switch (this.mode) {
            case 0:
                return isItemType(((Number) obj).intValue());
            case 1:
                return isItemType(((Number) obj).intValue());
            case 2:
                return isItemType(((Number) obj).intValue());
            case 3:
                return isItemType(((Number) obj).intValue());
            case 4:
                return isItemType(((Number) obj).intValue());
            case 5:
                return isItemType(((Number) obj).intValue());
            case 6:
                return isItemType(((Number) obj).intValue());
            case 7:
                return isItemType(((Number) obj).intValue());
            case 8:
                return isItemType(((Number) obj).intValue());
            case 9:
                return isItemType(((Number) obj).intValue());
            default:
                return isItemType(((Number) obj).intValue());
        }
    }
}
