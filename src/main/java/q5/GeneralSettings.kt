package q5

import android.content.Context
import app.bluetooth.ScanMode
import app.convert.AppDatabase
import app.device.DeviceModel
import com.squareup.moshi.Moshi
import settings.ConnectionMode

/**
 * The user's general settings: the main device (its address and model), the scanner options,
 * and the monitor mode, each stored in SharedPreferences
 * ("general_settings"). The main device's model is read under three names (deviceModel, option,
 * mainDeviceState) and its address under two (addressStore, mainDeviceAddress).
 */
class GeneralSettings(
    context: Context,
    val debugSettings: AppDatabase,
    val moshi: Moshi,
) {
    private val store = context.getSharedPreferences("general_settings", Context.MODE_PRIVATE)

    /** Emits on every change of these settings. */
    @JvmField
    val preferences = PreferenceChanges()

    @JvmField
    val prefs = preferences

    @JvmField
    val deviceModel: Setting<DeviceModel> = Setting.enum(store, "main_device_model", DeviceModel.UNKNOWN, preferences)

    @JvmField
    val option: Setting<DeviceModel> = deviceModel

    @JvmField
    val mainDeviceState: Setting<DeviceModel> = deviceModel

    @JvmField
    val addressStore: Setting<String?> = Setting.string(store, "main_device_address", null, preferences)

    @JvmField
    val mainDeviceAddress: Setting<String?> = addressStore

    /** The name of the device the user chose; null until one is chosen. */
    @JvmField
    val savedDeviceName: Setting<String?> = Setting.string(store, "main_device_name", null, preferences)

    /** The preferred device's address for auto-connect; null for none. */
    @JvmField
    val preferredDevice: Setting<String?> = Setting.string(store, "preferred_device", null, preferences)

    @JvmField
    val showAllDevices: Setting<Boolean> = Setting.boolean(store, "show_all_devices", true, preferences)

    @JvmField
    val connectionMode: Setting<ConnectionMode> = Setting.enum(store, "monitor_mode", ConnectionMode.AUTOMATIC, preferences)

    @JvmField
    val scannerMode: Setting<ScanMode> = Setting.enum(store, "scanner_mode", ScanMode.BALANCED, preferences)

    @JvmField
    val offloadedFilteringDisabled: Setting<Boolean> = Setting.boolean(store, "offloaded_filtering_disabled", false, preferences)

    @JvmField
    val offloadedBatchingDisabled: Setting<Boolean> = Setting.boolean(store, "offloaded_batching_disabled", false, preferences)

    @JvmField
    val disableDirectCallback: Setting<Boolean> = Setting.boolean(store, "disable_direct_callback", false, preferences)
}
