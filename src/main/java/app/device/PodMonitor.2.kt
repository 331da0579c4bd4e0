package app.device

import android.bluetooth.BluetoothProfile
import app.bluetooth.BluetoothLogTags
import app.bluetooth.BluetoothManager2
import app.convert.AppDatabase
import app.debug.DebugLog
import app.logging.KeyBuilder
import app.main.tabs.ReactionKey
import app.pods.DeviceEntry
import app.pods.DeviceKey
import app.pods.DeviceState
import app.pods.PodFactory
import app.pods.PodResult
import app.settings.GeneralSettings
import app.settings.PermissionTool
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import fc.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pc.v_2
import java.time.Duration
import java.time.Instant

internal class PodMonitor(
    appScope: CoroutineScope,
    private val bleScanner: BluetoothLogTags,
    private val podFactory: PodFactory,
    private val generalSettings: GeneralSettings,
    private val bluetoothManager: BluetoothManager2,
    private val debugSettings: AppDatabase,
    private val podDeviceCache: PodDeviceCache,
    permissionTool: PermissionTool,
) {

    private val cachedDevices = mutableMapOf<DeviceKey, DeviceEntry>()

    /**
     * Serializes cache reads and writes between overlapping scan batches.
     */
    private val refreshLock = Mutex()

    val livePods: StateFlow<List<DeviceEntry>> = i_2.Y(
        combine(
            permissionTool.hasLocationPermission,
            bluetoothManager.bluetoothEnabled,
        ) { permission, enabled ->
            permission && enabled
        }.flatMapLatest { active ->
            when (active) {
                // A null batch makes updateDeviceCache clear the cache, so turning off permission
                // or Bluetooth empties the list at once.
                false  -> flowOf(null)
                else -> bleScanner.scan(debugSettings.repeatHighPowerMode.value())
            }
        }
            .map { scans -> updateDeviceCache(scans?.filterLatestScans()).values.toList() }
            .catch { emit(emptyList()) }
            .onStart { emit(emptyList()) },
        appScope,
    )

    val mainDevice: StateFlow<DeviceEntry?> = i_2.Y(
        i_2.a0(
            livePods.map { pods -> pods.findConnectedPod() },
            TAG,
            ReactionKey.MAIN_DEVICE,
        ),
        appScope,
    )

    private fun List<DeviceEntry>.findConnectedPod(): DeviceEntry? {
        val side = generalSettings.mainDeviceState.value()
        val address = generalSettings.mainDeviceAddress.value()
        val isConnected = if (address != null) {
            try {
                val adapter = bluetoothManager.adapter
                adapter?.getRemoteDevice(address)
                // This is the adapter-wide A2DP state, so any connected A2DP device counts as
                // connected here.
                val state = adapter?.getProfileConnectionState(BluetoothProfile.A2DP)
                state == BluetoothProfile.STATE_CONNECTED
            } catch (error: SecurityException) {
                v_2.m0(error)
                false
            }
        } else {
            false
        }
        return if (side != DeviceState.UNKNOWN && address != null && isConnected) {
            val recentScans = this.selectRecentResults()
            // Sorting by a Boolean descending puts entries whose state equals the stored side
            // first, and the stable sort keeps the recency order within each group; takeIf still
            // returns null when nothing matches.
            val matching = recentScans.sortedByDescending { it.state == side }.firstOrNull()
            matching?.takeIf { it.state != DeviceState.UNKNOWN && it.state == side }
        } else {
            null
        }
    }

    // Keeps only the newest scan result per address.
    private suspend fun Collection<BleScanResult>.filterLatestScans(): List<PodResult> =
        groupBy { it.address }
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
            .mapNotNull { podFactory.create(it) }

    private suspend fun updateDeviceCache(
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

    private fun Collection<DeviceEntry>.selectRecentResults(): List<DeviceEntry> {
        val now = Instant.now()
        // Newest first; state and identifier break ties so the order is deterministic.
        return sortedWith(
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
        val activePod = podDeviceCache.loadMainDevice()
        val scanResult = activePod
        val logLevel = if (scanResult != null) podFactory.create(scanResult) else null
        val podResult = logLevel?.device
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "Cached mainDevice is $podResult")
        }
        return podResult
    }

    companion object {

        private val TAG = KeyBuilder.tag("Monitor", "PodMonitor")
    }
}
