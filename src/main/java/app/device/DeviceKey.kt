package app.device

import java.util.UUID

/** Cache key of PodMonitor: one entry per device identity. */
data class DeviceKey(val identifier: UUID)
