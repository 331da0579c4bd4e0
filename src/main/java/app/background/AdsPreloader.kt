/*
 * Runs the ad manager's preload on the IO dispatcher and times it with elapsedRealtime. On success
 * it reports the duration to the startup tracker under "ads_preload". On failure it logs the
 * message and records a startup error under the same key instead of throwing.
 */
package app.background

import android.os.SystemClock
import android.util.Log
import app.ads2.AdManager
import d5.DebugLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsPreloader(
    private val adsManager: AdManager,
    private val tracker: StartupOptimizer
) {
    /**
     * Preload ads trên IO thread và track thời gian preload
     */
    suspend fun preload() {
        val startTime = SystemClock.elapsedRealtime()
        try {
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "Preloading ads...")
            withContext(Dispatchers.IO) {
                adsManager.preload()
            }
            val duration = SystemClock.elapsedRealtime() - startTime
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "\u2705 Ads preloaded in ${duration}ms")
            tracker.trackStartupDuration("ads_preload", duration)
        } catch (exception: Exception) {
            // The catch also sees CancellationException, so it is rethrown here to keep
            // cancellation working; otherwise a cancelled start would be recorded as an ads
            // failure.
            if (exception is CancellationException) throw exception
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "\u274c Ads preload failed: ${exception.message}")
            StartupOptimizer.trackStartupError(tracker, "ads_preload", exception.message ?: "unknown")
        }
    }
}
