/*
 * Loads remote config in two stages. First it suspends on RemoteConfigInitializer on the IO
 * dispatcher until initialization resumes it, then reports that time to the tracker as
 * "remote_config". Second, it runs ApplyRemoteConfig with the config, ad, billing and quota
 * managers on the tracker's IO dispatcher. A non-cancellation exception from either stage is
 * logged and recorded as a startup error, not thrown to the caller.
 */
package app.background

import android.os.SystemClock
import android.util.Log
import app.ads2.AdManager
import app.ads2.BillingManager
import app.ads2.QuotaManager
import d5.DebugLog
import com.prinoto.syrirel.base.RemoteConfigManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigLoader(
    private val remoteConfigManager: RemoteConfigManager,
    private val tracker: StartupOptimizer,
    private val adsManager: AdManager,
    private val billingManager: BillingManager,
    private val performanceManager: QuotaManager
) {
    /**
     * Load remote config qua Firebase SDK, track thời gian load,
     * sau đó chạy các tác vụ cần remote config
     */
    suspend fun load() {
        val startTime = SystemClock.elapsedRealtime()
        
        try {
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "Loading Remote Config...")
            
            // Load remote config qua Firebase SDK (IO thread)
            withContext(Dispatchers.IO) {
                val remoteConfigInitializer = RemoteConfigInitializer(remoteConfigManager)
                remoteConfigInitializer.initialize()
            }
            
            // Only the initializer stage is timed; ApplyRemoteConfig runs after this value is
            // recorded, so its cost is not part of "remote_config".
            val duration = SystemClock.elapsedRealtime() - startTime
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "\u2705 Remote Config loaded in ${duration}ms")
            tracker.trackStartupDuration("remote_config", duration)
            
            // Reached only if initialization returned normally; an exception there jumps straight
            // to the catch and the apply step is skipped.
            withContext(tracker.dispatcherProvider.io) {
                ApplyRemoteConfig(
                    remoteConfigManager, 
                    tracker, 
                    adsManager, 
                    billingManager, 
                    performanceManager,
                    null
                ).invokeSuspend(Unit)
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "\u274c Remote Config failed: ${exception.message}")
            StartupOptimizer.trackStartupError(tracker, "remote_config", exception.message ?: "unknown")
        }
    }
}
