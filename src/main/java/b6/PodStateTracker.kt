package b6

import app.device.PodMonitor
import q5.GeneralSettings

/**
 * Follows the main device's state for the monitor's reactions (low battery, case lid); holds the
 * dependencies the component gives it.
 */
class PodStateTracker(
    val podMonitor: PodMonitor,
    val generalSettings: GeneralSettings,
)
