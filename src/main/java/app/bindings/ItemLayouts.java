package app.bindings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.items.AudioDeviceViewHolder;
import app.devices.items.BatteryDeviceViewHolder;
import app.devices.items.BluetoothDeviceViewHolder;
import app.devices.items.GenericDeviceViewHolder;
import app.home.items.AltNativeAdViewHolder;
import app.home.items.BlType;
import app.home.items.BluetoothDisabledViewHolder;
import app.home.items.HomeHeaderViewHolder;
import app.home.items.NativeAdViewHolder;
import app.home.items.NoDeviceType;
import app.home.items.PermissionHolder;

/**
 * The home list's row kinds as OverviewAdapter pairs them with ItemTypeFilter's modes: each makes
 * the row (view holder) for its item type.
 *   DEVICE_ROW          DeviceRowItem          home_permission_item        PermissionHolder (DispatchingLambda 14)
 *   CONNECTION_STATUS   BluetoothDeviceItem    home_pods_dual_item         BluetoothDeviceViewHolder (HomeItemBinder 2, DispatchingLambda 16)
 *   AUDIO_DEVICE        AudioDeviceItem        home_pods_dual_item         AudioDeviceViewHolder (HomeItemBinder 1, DispatchingLambda 15)
 *   BATTERY_DEVICE      BatteryDeviceItem      home_pods_single_item       BatteryDeviceViewHolder (HomeItemBinder 3, DispatchingLambda 17)
 *   CONNECT_REQUEST_ALT ConnectRequestAltItem  overview_nomaindevice_item  BlType (DispatchingLambda 12)
 *   SETTINGS            NoDevicesItem          overview_nodevices_item     NoDeviceType (DispatchingLambda 13)
 *   CONNECT_REQUEST     ConnectRequestItem     overview_bluetooth_disabled_item  BluetoothDisabledViewHolder
 *   GENERIC_DEVICE      GenericDeviceItem      overview_pods_unknown_item  GenericDeviceViewHolder (HomeItemBinder 4, DispatchingLambda 18)
 *   DEVICES_FOUND       DevicesFoundItem       home_header_item            HomeHeaderViewHolder
 *   NATIVE_AD_ALT       NativeAdAltItem        item_home_native_ads        AltNativeAdViewHolder
 *   NATIVE_AD           NativeAdItem           item_home_native_ads        NativeAdViewHolder
 */
public enum ItemLayouts {
    DEVICE_ROW,
    CONNECTION_STATUS,
    AUDIO_DEVICE,
    BATTERY_DEVICE,
    CONNECT_REQUEST_ALT,
    SETTINGS,
    CONNECT_REQUEST,
    GENERIC_DEVICE,
    DEVICES_FOUND,
    NATIVE_AD_ALT,
    NATIVE_AD;

    public RecyclerView.ViewHolder create(ViewGroup parent) {
        switch (this) {
            case DEVICE_ROW:
                return new PermissionHolder(parent);
            case CONNECTION_STATUS:
                return new BluetoothDeviceViewHolder(parent);
            case AUDIO_DEVICE:
                return new AudioDeviceViewHolder(parent);
            case BATTERY_DEVICE:
                return new BatteryDeviceViewHolder(parent);
            case CONNECT_REQUEST_ALT:
                return new BlType(parent);
            case SETTINGS:
                return new NoDeviceType(parent);
            case GENERIC_DEVICE:
                return new GenericDeviceViewHolder(parent);
            case CONNECT_REQUEST:
                return new BluetoothDisabledViewHolder(parent);
            case DEVICES_FOUND:
                return new HomeHeaderViewHolder(parent);
            case NATIVE_AD_ALT:
                return new AltNativeAdViewHolder(parent);
            default:
                return new NativeAdViewHolder(parent);
        }
    }
}
