package y5

import app.bluetooth.BluetoothManager2
import app.device.PodMonitor
import q5.GeneralSettings

/**
 * Tracks the main device's connection for the home screen; holds the dependencies the component
 * gives it (its connections flow is not in the first commit).
 */
class ConnectionTracker(
    val bluetoothManager: BluetoothManager2,
    val podMonitor: PodMonitor,
    val generalSettings: GeneralSettings,
)
