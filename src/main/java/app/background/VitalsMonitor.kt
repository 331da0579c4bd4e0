/*
 * Holds the vitals state and counters shared with the monitoring loop and the VitalsCollector it
 * runs with this monitor, and turns them into analytics events. checkThresholds compares the BLE
 * scan and foreground service percentages and the recent average battery drain with fixed limits.
 * Each kind is reported at most once per hour, using its own report time in AppPreference.
 * recordForegroundServiceStop adds an open foreground service interval to the running total and
 * reports any single interval over 30 minutes.
 */
package app.background

import android.content.Context
import android.os.BatteryManager
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.ads2.AnalyticsTracker
import b5.DispatcherProvider
import d5.DebugLog
import u2.KeyBuilder
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.library.EventTracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job

class VitalsMonitor(
    context: Context,
    internal val dispatcherProvider: DispatcherProvider,
    private val eventTrackingManager: AnalyticsTracker,
    private val appPreference: AppPreference
) {
    companion object {
        @JvmField val logTag = KeyBuilder.build("Performance", "VitalsMonitor")
    }
    
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    @JvmField val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    @JvmField val vitalsState = MutableStateFlow(VitalsState(100, 0L, 0.0f, 0L, 0.0f, 0, 0L, false, false))
    /**
     * 0 means no interval is open: recordForegroundServiceStop does nothing while it is 0 and sets
     * it back to 0 after each stop.
     */
    @JvmField var foregroundServiceStartTime = 0L
    /**
     * Sum of completed intervals in ms; this class only adds to it.
     */
    @JvmField var foregroundServiceDurationMs = 0L
    @JvmField var monitorJob: Job? = null
    /** Set by MyApplication when monitoring starts; uptime in VitalsCollector counts from it. */
    @JvmField var monitoringStartTime = 0L
    
    // Battery drain tracking
    @JvmField var lastBatteryLevel: Int = 100
    /**
     * When lastBatteryLevel was read (elapsedRealtime); stays 0 until the first drop. VitalsCollector
     * updates it.
     */
    @JvmField internal var lastSampleTime: Long = 0L
    /**
     * Only the 10 newest entries feed the drain average in checkThresholds; the list is not
     * trimmed here.
     */
    @JvmField internal val drainSamples = mutableListOf<BatteryDrainEvent>() // Lưu các mẫu drain

    /**
     * Check thresholds and report excessive usage
     */
    internal fun checkThresholds() {
        val state = vitalsState.value
        
        // Check: Excessive BLE Scan Percentage (>20%)
        val bleScanPercentage = state.bleScanPercentage
        // Strictly greater, so exactly 20% does not report.
        if (bleScanPercentage > 20f) {
            val lastReportTime = appPreference.getVitalsLastBleScanPercentageReportTime()
            val currentTime = System.currentTimeMillis()
            val oneHourMs = 60 * 60 * 1000L
            
            // The stored time is saved only when an event is logged, so a reading that stays high
            // reports once per hour: a last report 59 minutes ago skips, 60 minutes ago reports.
            if (currentTime - lastReportTime >= oneHourMs) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(Log.VERBOSE, logTag, "\u26a0\ufe0f High BLE scan percentage: ${bleScanPercentage}% (threshold: 20%)")
                }
                eventTrackingManager.logEvent(
                    EventTracking(
                        "vitals_high_ble_scan_percentage",
                        mapOf(
                            "percentage" to bleScanPercentage.toString(),
                            "threshold" to "20.0"
                        )
                    )
                )
                appPreference.setVitalsLastBleScanPercentageReportTime(currentTime)
            }
        }
        
        // Check: Excessive Foreground Service Percentage (>30%)
        val foregroundPercentage = state.foregroundServicePercentage
        if (foregroundPercentage > 30f) {
            val lastReportTime = appPreference.getVitalsLastForegroundServicePercentageReportTime()
            val currentTime = System.currentTimeMillis()
            val oneHourMs = 60 * 60 * 1000L
            
            // Same hourly gate as the BLE check but with its own stored time, so the three checks
            // are throttled independently.
            if (currentTime - lastReportTime >= oneHourMs) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(Log.VERBOSE, logTag, "\u26a0\ufe0f High foreground service percentage: ${foregroundPercentage}% (threshold: 30%)")
                }
                eventTrackingManager.logEvent(
                    EventTracking(
                        "vitals_high_foreground_service_percentage",
                        mapOf(
                            "percentage" to foregroundPercentage.toString(),
                            "threshold" to "30.0"
                        )
                    )
                )
                appPreference.setVitalsLastForegroundServicePercentageReportTime(currentTime)
            }
        }
        
        // Check: Excessive Battery Drain (>0.5% per minute), average of the last 10 samples
        val avgDrainRate = if (drainSamples.isEmpty()) 0f else drainSamples.takeLast(10).map { it.drainRatePerMinute }.average().toFloat()
        if (avgDrainRate > 0.5f) {
            val lastReportTime = appPreference.getVitalsLastBatteryDrainReportTime()
            val currentTime = System.currentTimeMillis()
            val oneHourMs = 60 * 60 * 1000L
            
            if (currentTime - lastReportTime >= oneHourMs) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(Log.VERBOSE, logTag, "\u26a0\ufe0f Excessive battery drain: ${avgDrainRate}%/min (threshold: 0.5%/min)")
                }
                eventTrackingManager.logEvent(
                    EventTracking(
                        "vitals_excessive_battery_drain",
                        mapOf(
                            "drain_rate_per_minute" to avgDrainRate.toString(),
                            "threshold" to "0.5"
                        )
                    )
                )
                appPreference.setVitalsLastBatteryDrainReportTime(currentTime)
            }
        }
    }

    /**
     * Ghi nhận foreground service stop
     */
    fun recordForegroundServiceStop() {
        if (foregroundServiceStartTime > 0) {
            // Measured with elapsedRealtime, so foregroundServiceStartTime has to come from that
            // same clock for this difference to mean anything.
            val duration = SystemClock.elapsedRealtime() - foregroundServiceStartTime
            foregroundServiceDurationMs += duration
            
            // Check: Excessive foreground service duration (>30 minutes)
            val maxForegroundDuration = 30 * 60 * 1000L // 30 minutes
            
            // Judged per interval, not against the total: two 20-minute intervals add 40 minutes
            // to the total but report nothing.
            if (duration > maxForegroundDuration) {
                if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, logTag, "\u26a0\ufe0f Excessive foreground service duration: ${duration}ms (max: ${maxForegroundDuration}ms)")
                eventTrackingManager.logEvent(
                    EventTracking(
                        "vitals_excessive_foreground_service",
                        mapOf(
                            "duration_ms" to duration.toString(),
                            "max_duration_ms" to maxForegroundDuration.toString()
                        )
                    )
                )
                // Track count
                val count = appPreference.getVitalsForegroundServiceExcessiveCount()
                // Increased by one for each over-long interval reported, alongside the event.
                appPreference.setVitalsForegroundServiceExcessiveCount(count + 1)
            }
            
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, logTag, "Foreground service stopped (duration: ${duration}ms)")
            // Clearing the start closes the interval, so a second stop without a new start does
            // nothing and cannot double-count.
            foregroundServiceStartTime = 0L
        }
    }
}
