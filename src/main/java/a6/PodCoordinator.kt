package a6

import app.bluetooth.BluetoothManager2
import app.device.PodMonitor
import app.media.MediaKeyController
import q5.GeneralSettings

/**
 * The main device's reactions (auto play/pause through [mediaKeyController], auto-connect);
 * they are run by the background monitor, whose reaction code is not in the first commit. Holds
 * the dependencies the component gives it.
 */
class PodCoordinator(
    val podMonitor: PodMonitor,
    val bluetoothManager: BluetoothManager2,
    val mediaKeyController: MediaKeyController,
    val generalSettings: GeneralSettings,
)
