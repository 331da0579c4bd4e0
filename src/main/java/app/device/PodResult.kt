package app.device

import com.prinoto.airpodhub.common.bluetooth.BleScanResult

/** A decoded device together with the advert it was decoded from (DeviceMatcher.create). */
data class PodResult(
    val device: DeviceEntry,
    val scanResult: BleScanResult,
) {
    /** The device, under the name MainDeviceFlow uses. */
    val pod: DeviceEntry get() = device
}
