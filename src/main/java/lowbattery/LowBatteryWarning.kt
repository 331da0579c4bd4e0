package lowbattery

import app.device.DeviceEntry
import devicestate.DeviceStatus

/** What the low-battery check gives the monitor: a warning to show, or nothing (no emission). */
interface LowBatteryState

/**
 * A warning for [device]: [components] are at or under the threshold and not all charging
 * (SyrirelFlowStep tag 8). The check sees the device as a [DeviceStatus]; the statuses the monitor
 * feeds it are its main devices (DeviceEntry, e.g. AirPodsDevice), which the popup reads.
 */
class LowBatteryWarning(
    status: DeviceStatus,
    @JvmField val components: List<BatteryComponent>,
) : LowBatteryState {
    @JvmField
    val device: DeviceEntry = status as DeviceEntry

    override fun toString(): String = "LowBatteryWarning(device=${device.id()}, components=$components)"
}
