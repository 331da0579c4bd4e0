package s5

import app.device.PodResult
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import t5.ScanPipeline

/**
 * PodMonitor's pod factory: the device an advert shows, with the advert, or null when the
 * advert holds no pairing message. Identity across sightings is kept by the scan processors of
 * [scanPipeline].
 */
class DeviceMatcher(
    val scanPipeline: ScanPipeline,
    /** The app's history of unrecognised sightings (ads.bootstrap.SearchHistoryTracker); not consulted here. */
    val searchHistoryTracker: Any?,
) {
    fun create(scanResult: BleScanResult): PodResult? =
        scanPipeline.process(scanResult)?.let { PodResult(it, scanResult) }
}
