/*
 * Gives BLE scan results a stable device ID by matching each result's address against recently
 * seen devices, and keeps a short history for each device. recordScan holds the mutex and builds a
 * record with a random ID. It then calls findKnownDevice, which evicts stale devices, trims long
 * histories and looks for an address match. Next, upsertHistory appends the record to the history
 * or creates one. The knownDevices map is the shared state, and recordScan serializes its own
 * access to it with the mutex.
 */
package ads.bootstrap

import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import d5.DebugLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import u2.KeyBuilder
import java.time.Duration
import java.time.Instant

class SearchHistoryTracker {
    val mutex = Mutex()
    val knownDevices = mutableMapOf<UUID, KnownDevice>()


    /**
     * For a known device, the returned record carries aggregated values from the device's state
     * before this scan. With 20 history entries, inRangePercent is 0.75 + 20/80 = 1.0. seenCount
     * is the count before this scan's increment: a count of 3 is returned while the stored count
     * becomes 4.
     */
    suspend fun recordScan(result: BleScanResult) = mutex.withLock {
        var record = ScanRecord(
            deviceId = UUID.randomUUID(),
            firstSeenAt = Instant.now(),
            lastSeenAt = Instant.now(),
            seenCount = 1,
            result = result,
            inRangePercent = 0f,
            averageRssi = null
        )
        val known = findKnownDevice(record)
        if (known != null) {
            // Reusing the known ID makes upsertHistory append to the existing history instead of
            // starting a new one.
            record = record.copy(deviceId = known.deviceId)
        }
        // The entry stored in history keeps the initial values (seenCount 1, inRangePercent 0,
        // null averageRssi); only the returned copy gets the aggregated ones.
        upsertHistory(record)
        if (known != null) {
            record = record.copy(
                lastSeenAt = result.timestamp,
                firstSeenAt = known.firstSeenAt,
                seenCount = known.count,
                inRangePercent = 0.75f + known.history.count()
                    .div(80f),
                averageRssi = known.median(record.rssi())
            )

        }
        return@withLock record
    }


    /**
     * Mutates knownDevices before matching. Iterating over toList() snapshots lets entries be
     * removed or replaced inside the loop without touching the map's live views.
     */
    fun findKnownDevice(record: ScanRecord): KnownDevice? {
        // Devices that have not been seen for 20 seconds are forgotten
        knownDevices.values.toList().forEach { device ->
            val ttl = Duration.ofSeconds(20)
            Instant.now().let {
                // Relies on every history being non-empty, which holds because histories are
                // created with one record.
                if (Duration.between(device.history.last().timestamp(), it) > ttl) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(1, DEFAULT_DEVICE_NAMES, "searchHistory1: Removing stale known device: $device")
                    }
                    knownDevices.remove(device.deviceId)
                }
            }
        }
        // Trimming keeps firstSeenAt and count, so count can exceed the 20 retained entries.
        knownDevices.values.toList().filter { it.history.count() > 20 }.let { list ->
            list.forEach { device ->
                knownDevices[device.deviceId] = KnownDevice(device.deviceId, device.firstSeenAt, device.count,
                    device.history.takeLast(20)
                )
            }
        }
        // Matches only against each device's latest address. If several devices share it, the
        // first in the map's insertion order wins.
        return knownDevices.values.firstOrNull { device ->
            device.history.last().address() == record.result.address
        }.also { result ->
            if (result != null) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(1, DEFAULT_DEVICE_NAMES, "searchHistory1: Recovered previous ID via address: $result")
                }
            }
        }.also {
            if (it == null) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, DEFAULT_DEVICE_NAMES, "searchHistory1: Didn't recognize: $record")
                }
            }
        }
    }

    /**
     * An existing device gets its count incremented and the record appended; otherwise a history
     * starts with count 1.
     */
    fun upsertHistory(record: ScanRecord) {
        knownDevices[record.deviceId]?.let { device ->
            knownDevices[record.deviceId] = KnownDevice(device.deviceId, device.firstSeenAt,
                device.count + 1,
                device.history + record
            )
        } ?: run {
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, DEFAULT_DEVICE_NAMES, "searchHistory1: Creating new history for $record")
            }
            knownDevices[record.deviceId] = KnownDevice(
                record.deviceId,
                record.firstSeenAt,
                1,
                listOf(record)
            )
        }
    }

    companion object {

        /**
         * Passed as the second argument of every DebugLog.log call in this class.
         */
        val DEFAULT_DEVICE_NAMES = KeyBuilder.join("Pod", "Unknown", "Factory")
    }
}
