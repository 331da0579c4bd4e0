package app.device

import app.bluetooth.BleScanner
import app.settings.GeneralSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Emits the currently connected device.
 */
@Singleton
class PodMonitor @Inject constructor(
    internal val bleScanner: BleScanner,
    internal val generalSettings: GeneralSettings,
    internal val deviceStore: DeviceStore,
    internal val wirelessProximityProvider: WirelessProximityStateManager,
) {
    companion object {
        /**
         * Log tag shared by ScanModeCollector and PodMonitorRetry.
         */
        const val TAG = "PodMonitor"
    }
}
