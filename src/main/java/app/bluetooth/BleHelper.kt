package app.bluetooth

import android.bluetooth.le.ScanResult
import android.os.SystemClock
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import java.time.Duration
import java.time.Instant

/** Turns the platform's scan results into the app's BleScanResult. */
class BleHelper {
    /**
     * The advert's time is now less the time since the radio saw it (elapsed-realtime stamps);
     * the manufacturer data keeps every company id of the record.
     */
    fun toBleScanResult(result: ScanResult, now: Instant = Instant.now()): BleScanResult {
        val ageNanos = SystemClock.elapsedRealtimeNanos() - result.timestampNanos
        val timestamp = if (ageNanos > 0) now.minus(Duration.ofNanos(ageNanos)) else now
        val data = mutableMapOf<Int, ByteArray>()
        val specific = result.scanRecord?.manufacturerSpecificData
        if (specific != null) {
            for (i in 0 until specific.size()) {
                data[specific.keyAt(i)] = specific.valueAt(i)
            }
        }
        return BleScanResult(timestamp, result.device.address, result.rssi, result.timestampNanos, data, now)
    }
}
