package app.device

import android.bluetooth.BluetoothProfile
import app.bluetooth.BluetoothLogTags
import app.bluetooth.BluetoothManager2
import app.convert.AppDatabase
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import d5.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pc.BaseObject
import q5.GeneralSettings
import q5.SettingsStore
import s5.DeviceMatcher
import java.time.Duration
import java.time.Instant

/**
 * Emits the currently connected device.
 *
 * One scan pipeline feeds everything: while Bluetooth is on, ScanModeCollector scans with the
 * scanner settings, CollectMapper keeps the newest advert per address and decodes it
 * (DeviceMatcher), and MainDeviceFlow merges the batch into the device cache, saves the main
 * device's advert and emits the recent devices, the main device first ([livePods]). [mainDevice]
 * is the live entry of the user's main device; [getMainDevice] falls back to the saved advert.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PodMonitor(
    appStateManager: CoroutineScope,
    internal val bluetoothLogTags: BluetoothLogTags,
    private val deviceMatcher: DeviceMatcher,
    internal val generalSettings: GeneralSettings,
    private val bluetoothManager2: BluetoothManager2,
    internal val appDatabase: AppDatabase,
    internal val deviceStore: DeviceStore,
    private val settingsStore: SettingsStore,
) {
    /** The scanner (ScanModeCollector). */
    internal val bleScanner: BluetoothLogTags get() = bluetoothLogTags

    /** The debug settings that hold showUnfiltered (ScanModeCollector). */
    internal val wirelessProximityProvider: AppDatabase get() = appDatabase

    private val cachedDevices = mutableMapOf<DeviceKey, DeviceEntry>()

    /**
     * Serializes cache reads and writes between overlapping scan batches.
     */
    private val refreshLock = Mutex()

    /**
     * Decoded batches while Bluetooth is on, null while it is off. The permission set only goes
     * to the log (BluetoothStateLogger). A failure restarts the pipeline after 3 s (PodMonitorRetry).
     */
    @Suppress("UNCHECKED_CAST")
    private val scanBatches: Flow<List<PodResult>?> =
        combine(
            settingsStore.missingPermissions,
            bluetoothManager2.bluetoothEnabled,
            BluetoothStateLogger(null) as suspend (Set<String>, Boolean) -> Boolean,
        ).flatMapLatest { ready ->
            flow<Any?> { ScanModeCollector(1, this@PodMonitor)(this, ready) }
        }
            .map { it as List<PodResult>? }
            .retryWhen { cause, attempt -> PodMonitorRetry(cause, attempt)() }

    val livePods: StateFlow<List<DeviceEntry>> =
        flow<Any?> { scanBatches.collect(MainDeviceFlow(this, this@PodMonitor)) }
            .map { it as List<DeviceEntry> }
            .catch { emit(emptyList()) }
            .onStart { emit(emptyList()) }
            .stateIn(appStateManager, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The live devices, as the home list reads them. */
    val nearbyPods: StateFlow<List<DeviceEntry>> get() = livePods

    /** The live devices; collecting it keeps the scan running and the main device saved. */
    @JvmField
    val deviceFlow: StateFlow<List<DeviceEntry>> = livePods

    val mainDevice: StateFlow<DeviceEntry?> =
        livePods.map { pods -> findConnectedPod(pods) }
            .onEach { device ->
                if (DebugLog.isEnabled()) {
                    DebugLog.log(1, TAG, "mainDevice: $device")
                }
            }
            .stateIn(appStateManager, SharingStarted.WhileSubscribed(5_000), null)

    /** The main device while it is live (home screen, reactions). */
    val connectedPod: StateFlow<DeviceEntry?> get() = mainDevice

    /** The main device, as the home screen's state reads it. */
    @JvmField
    val podStates: StateFlow<DeviceEntry?> = mainDevice

    fun findConnectedPod(devices: List<DeviceEntry>): DeviceEntry? {
        val side = generalSettings.mainDeviceState.value()
        val address = generalSettings.mainDeviceAddress.value()
        val isConnected = if (address != null) {
            try {
                val adapter = bluetoothManager2.getAdapter()
                adapter?.getRemoteDevice(address)
                // This is the adapter-wide A2DP state, so any connected A2DP device counts as
                // connected here.
                val state = adapter?.getProfileConnectionState(BluetoothProfile.A2DP)
                state == BluetoothProfile.STATE_CONNECTED
            } catch (error: SecurityException) {
                BaseObject.reportException(error)
                false
            }
        } else {
            false
        }
        return if (side != DeviceModel.UNKNOWN && address != null && isConnected) {
            val recentScans = selectRecentResults(devices)
            // Sorting by a Boolean descending puts entries whose state equals the stored side
            // first, and the stable sort keeps the recency order within each group; takeIf still
            // returns null when nothing matches.
            val matching = recentScans.sortedByDescending { it.state == side }.firstOrNull()
            matching?.takeIf { it.state != DeviceModel.UNKNOWN && it.state == side }
        } else {
            null
        }
    }

    // Keeps only the newest scan result per address.
    suspend fun filterLatestScans(scans: Collection<BleScanResult>): List<PodResult> =
        scans.groupBy { it.address }
            .values
            .map { scanResults ->
                val latest = scanResults.maxByOrNull { it.receivedAt }
                // groupBy never yields an empty group, so a newest result always exists.
                checkNotNull(latest)
                val stale = scanResults.minus(latest)
                if (stale.isNotEmpty() && DebugLog.isEnabled()) {
                    DebugLog.log(1, TAG, "Discarding stale results: $stale")
                }
                latest
            }
            .mapNotNull { deviceMatcher.create(it) }

    suspend fun updateDeviceCache(
        results: List<PodResult>?,
    ): Map<DeviceKey, DeviceEntry> =
        refreshLock.withLock {
            if (results == null) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, TAG, "Null result, Bluetooth is disabled.")
                }
                cachedDevices.clear()
                return@withLock emptyMap()
            }
            val now = Instant.now()
            // Cached entries not seen for more than 10 seconds are dropped.
            cachedDevices.toList()
                .forEach { (key, device) ->
                    if (Duration.between(device.lastSeenAt, now) > Duration.ofSeconds(10)) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.log(1, TAG, "Removing stale device from cache: $device")
                        }
                        cachedDevices -= key
                    }
                }
            val result = mutableMapOf<DeviceKey, DeviceEntry>()
            // Cached devices absent from this batch stay listed until they age out; fresh scans
            // overwrite them by key.
            result.putAll(cachedDevices)
            val resolvedResults = results.map { it.device }
            for (newScan in resolvedResults) {
                cachedDevices[DeviceKey(newScan.identifier)] = newScan
                result[DeviceKey(newScan.identifier)] = newScan
            }
            result
        }

    fun selectRecentResults(devices: Collection<DeviceEntry>): List<DeviceEntry> {
        val now = Instant.now()
        // Newest first; state and identifier break ties so the order is deterministic.
        return devices.sortedWith(
            compareBy<DeviceEntry> { Duration.between(it.lastSeenAt, now) }
                .thenBy { it.state }
                .thenBy { it.identifier },
        )
    }

    suspend fun getMainDevice(): DeviceEntry? {
        val activeDevice = this.mainDevice.first()
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "Live mainDevice is $activeDevice")
        }
        // Without a live match, falls back to the persisted device; null if none is stored or the
        // factory rejects it.
        if (activeDevice != null) return activeDevice
        val activePod = deviceStore.loadMainDevice()
        val scanResult = activePod
        val logLevel = if (scanResult != null) deviceMatcher.create(scanResult) else null
        val podResult = logLevel?.device
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "Cached mainDevice is $podResult")
        }
        return podResult
    }

    companion object {
        /**
         * Log tag shared by ScanModeCollector and PodMonitorRetry.
         */
        const val TAG = "PodMonitor"
    }
}
