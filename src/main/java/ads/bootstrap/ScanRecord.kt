package ads.bootstrap

import app.device.DeviceEntry
import app.device.DeviceModel
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import java.time.Instant
import java.util.UUID

/**
 * One sighting as SearchHistoryTracker records it: the advert ([result]) with the identity it was
 * given (a fresh id, or the id of a remembered device with the same address), when that device was
 * first and last seen, how often, how reliably it stays in range and its median signal strength
 * (null until a remembered device supplies one). The tracker keeps no pairing message, so the
 * model is UNKNOWN.
 */
data class ScanRecord(
    val deviceId: UUID,
    @get:JvmName("firstSeen") val firstSeenAt: Instant,
    @get:JvmName("lastSeen") val lastSeenAt: Instant,
    val seenCount: Int,
    val result: BleScanResult,
    val inRangePercent: Float,
    val averageRssi: Int?,
) : DeviceEntry {
    override fun getIdentifier(): UUID = deviceId
    override fun getLastSeenAt(): Instant = lastSeenAt
    override fun getFirstSeenAt(): Instant = firstSeenAt
    override fun getSeenCounter(): Int = seenCount
    override fun getScanResult(): BleScanResult = result
    override fun getReliability(): Float = inRangePercent

    /** The median from the history when there is one, else the advert's own strength. */
    override fun getRssiAverage(): Int = averageRssi ?: result.rssi

    override fun getModel(): DeviceModel = DeviceModel.UNKNOWN
}
