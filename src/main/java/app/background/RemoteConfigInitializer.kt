/*
 * Turns the callback-driven initFirebaseRemoteConfig into a suspend call. The coroutine stays
 * suspended until the continuation handed to a StartupLockCallback is resumed. The cancellation
 * handler gets a second StartupLockCallback sharing that continuation and resumeLock.
 */
package app.background

import com.prinoto.syrirel.base.RemoteConfigManager
import kotlin.jvm.internal.Ref.BooleanRef as o_2
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteConfigInitializer(
    private val remoteConfigSource: RemoteConfigManager
) {
    /**
     * Gọi initFirebaseRemoteConfig và suspend tới khi callback resume continuation
     */
    suspend fun initialize() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val resumeLock = o_2()
            remoteConfigSource.initFirebaseRemoteConfig(StartupLockCallback(continuation, resumeLock, 0))
            continuation.invokeOnCancellation(StartupLockCallback(continuation, resumeLock, 1))
        }
    }
}
