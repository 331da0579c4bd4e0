package app.background

import android.util.Log
import d5.DebugLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class RemoteConfigTimeoutWaiter(
    private val tracker: StartupOptimizer,
    private val timeoutMs: Long
) {
    /**
     * Nếu remote config chưa fetch, chờ background job của tracker (tối đa timeoutMs)
     * 
     * @return true nếu remote config đã fetch thành công
     */
    suspend fun await(): Boolean {
        try {
            val remoteConfigFetched = tracker.appPreference.getRemoteConfigFetched()
            // Fast path: no waiting when the fetched flag is already set.
            if (remoteConfigFetched) {
                return true
            }
            
            // On timeout this yields null instead of throwing, so the result comes from re-reading
            // the flag, which may still be false.
            withTimeoutOrNull(timeoutMs) {
                PendingTaskAwaiter(tracker).await()
            }
            return tracker.appPreference.getRemoteConfigFetched()
        } catch (timeout: Exception) {
            if (timeout is CancellationException) throw timeout
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, StartupOptimizer.logTag, "\u26a0\ufe0f Timeout waiting for remote config")
            return false
        }
    }
}
