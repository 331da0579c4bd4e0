/*
 * Builds the scanning stage of the device pipeline in two modes. In mode 1 it takes a Boolean
 * readiness value and emits a single null when Bluetooth is off. Otherwise it combines five
 * settings flows into ScanOptions and reruns itself in mode 0 for each new set. Mode 0 turns the
 * options into scan filters, starts the scanner and passes each raw batch through CollectMapper.
 */
package app.device

import android.bluetooth.le.ScanFilter
import d5.DebugLog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import proximity.pairing.PairingConstants

/**
 * Mode 0 scans with the given [ScanOptions], mode 1 reacts to the Bluetooth readiness.
 */
internal class ScanModeCollector(
    private val mode: Int,
    private val service: PodMonitor,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?): Unit = when (mode) {
        0 -> {
            val scanController: ScanOptions = it as ScanOptions
            val scanFilters: Set<ScanFilter>
            if (scanController.showUnfiltered) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, PodMonitor.TAG, "Using unfiltered scan mode")
                }
                // A filter built with no criteria matches every advert, so this mode passes all
                // nearby devices through.
                scanFilters = setOf<ScanFilter>(ScanFilter.Builder().build())
            } else {
                // data and mask are always 27 bytes
                scanFilters = setOf<ScanFilter>(ScanFilter.Builder().apply {
                    // Only adverts whose manufacturer-specific data carries ID 76 can pass this
                    // filter.
                    val manufacturerId = 76
                    val data = ByteArray(27)
                    // With the mask below, an advert passes only if its first byte is the pairing
                    // message type and its second byte is 25.
                    data[0] = PairingConstants.PAIRING_MESSAGE_TYPE
                    data[1] = 25
                    val mask = ByteArray(27)
                    // Only bits set in the mask are compared, so the first two bytes must match
                    // exactly. The other 25 bytes match anything.
                    mask[0] = 0xFF.toByte()
                    mask[1] = 0xFF.toByte()
                    setManufacturerData(
                        manufacturerId, data, mask
                    )
                }.build())
            }
            // The scan auto-stops after 300,000 ms, which is five minutes. The three offload and
            // callback flags are passed straight from the options.
            val scanFlow = service.bleScanner.scanFlow(
                scanFilters,
                scannerMode = scanController.scannerMode,
                autoStopTimeout = 300_000L,
                scanController.offloadedFilteringDisabled,
                scanController.offloadedBatchingDisabled,
                scanController.disableDirectCallback,
            )

            // emitAll suspends for as long as the scan runs. Each raw batch becomes one list of
            // decoded newest-per-address results.
            collector.emitAll(flow {
                scanFlow.collect(CollectMapper(0, this, service))
            })
        }

        else -> {
            // Any value that is not a Boolean makes this cast throw.
            val bluetoothReady = it as Boolean
            when {
                !bluetoothReady -> {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(4, PodMonitor.TAG, "Bluetooth is not ready")
                    }
                    // A null rather than an empty list marks Bluetooth as off. updateDeviceCache
                    // then clears the whole device cache.
                    collector.emitAll(flowOf(null))
                }

                else -> service.generalSettings.run {
                    // combine builds the first ScanOptions only after all five settings flows have
                    // emitted, and rebuilds it whenever any of them changes.
                    collector.emitAll(
                        combine(
                            scannerMode.flow,
                            service.wirelessProximityProvider.showUnfiltered.flow,
                            offloadedFilteringDisabled.flow,
                            offloadedBatchingDisabled.flow,
                            disableDirectCallback.flow,
                            ::ScanOptions,
                        ).transformLatest<ScanOptions, Any?> { options ->
                            ScanModeCollector(0, service)(this, options)
                        }
                    )
                }
            }
        }
    }
}
