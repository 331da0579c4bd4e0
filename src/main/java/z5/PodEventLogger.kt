package z5

import app.device.PodMonitor
import q5.GeneralSettings

/** Logs the main device's events for the monitor; holds the dependencies the component gives it. */
class PodEventLogger(
    val podMonitor: PodMonitor,
    val generalSettings: GeneralSettings,
)
