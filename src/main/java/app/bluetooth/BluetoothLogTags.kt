package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import d5.DebugLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import u2.KeyBuilder

/**
 * The BLE scanner. [scanFlow] runs one scan while collected and emits the adverts it receives,
 * in batches; the scan stops when the collector stops or, at the latest, after autoStopTimeout
 * (ScanFlushLoop when results are batched, ScanTimeoutWatchdog when they come one by one).
 */
class BluetoothLogTags(
    val context: Context,
    val bluetoothManager: BluetoothManager2,
    val snapshotSource: SnapshotSource,
    val bleHelper: BleHelper,
) {
    /** The fake adverts' switch (debug settings). */
    val fakeScanResults: SnapshotSource get() = snapshotSource

    /**
     * Scans with [filters] in [scannerMode].
     * - Offloaded filtering disabled (or not supported): the platform scans unfiltered and the
     *   filters are applied here.
     * - Offloaded batching disabled (or not supported): no report delay, results come one by
     *   one; otherwise they are batched by the controller (1 s report delay) and flushed by
     *   ScanFlushLoop.
     * - Direct callback disabled: single results are not passed on, only batches.
     */
    @SuppressLint("MissingPermission")
    fun scanFlow(
        filters: Set<ScanFilter>,
        scannerMode: ScanMode,
        autoStopTimeout: Long,
        offloadedFilteringDisabled: Boolean,
        offloadedBatchingDisabled: Boolean,
        disableDirectCallback: Boolean,
    ): Flow<Collection<BleScanResult>> = callbackFlow<Any?> {
        val adapter = bluetoothManager.getAdapter()
        val scanner = adapter?.bluetoothLeScanner
        if (adapter == null || scanner == null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(5, tag, "No BLE scanner available")
            }
            close(IllegalStateException("Bluetooth LE scanner unavailable"))
            return@callbackFlow
        }
        val hardwareFilters = !offloadedFilteringDisabled && adapter.isOffloadedFilteringSupported
        val batching = !offloadedBatchingDisabled && adapter.isOffloadedScanBatchingSupported
        val settings = ScanSettings.Builder()
            .setScanMode(scannerMode.code)
            .setReportDelay(if (batching) REPORT_DELAY_MILLIS else 0L)
            .build()

        fun accept(result: ScanResult): Boolean = hardwareFilters || filters.isEmpty() || filters.any { it.matches(result) }

        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                if (disableDirectCallback || !accept(result)) return
                trySend(listOf(bleHelper.toBleScanResult(result)))
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                val batch = results.filter { accept(it) }.map { bleHelper.toBleScanResult(it) }
                if (batch.isNotEmpty()) trySend(batch)
            }

            override fun onScanFailed(errorCode: Int) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(5, tag, "Scan failed with error code $errorCode")
                }
                close(IllegalStateException("BLE scan failed: $errorCode"))
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, tag, "Starting scan: mode=$scannerMode, filters=${filters.size}, hardwareFilters=$hardwareFilters, batching=$batching")
        }
        scanner.startScan(if (hardwareFilters) filters.toList() else emptyList(), settings, callback)
        val start = System.currentTimeMillis()
        if (batching) {
            launch { ScanFlushLoop(start, autoStopTimeout, this@callbackFlow, adapter, callback, scannerMode).run(this) }
        } else {
            launch { ScanTimeoutWatchdog(autoStopTimeout, this@callbackFlow).run() }
        }
        awaitClose {
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "Stopping scan")
            }
            try {
                scanner.stopScan(callback)
            } catch (e: Exception) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(5, tag, "stopScan failed: $e")
                }
            }
        }
    }.let { flow ->
        @Suppress("UNCHECKED_CAST")
        flow as Flow<Collection<BleScanResult>>
    }

    companion object {
        @JvmField
        val tag: String = KeyBuilder.build("Bluetooth", "BleScanner")

        /** Report delay of a batched scan. */
        const val REPORT_DELAY_MILLIS = 1000L
    }
}
