package app.ads

import com.prinoto.syrirel.main.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the home view model's not-connected flow completes or the calling coroutine is
 * cancelled; every true shows the not-connected dialog (ConnectionCollector id 0).
 */
suspend fun adLoadCoroutine(activity: MainActivity) {
    activity.getHomeViewModel().eventChannelAlias.collect(ConnectionCollector(0, activity))
}

/**
 * The block MainActivity.onCreate launches while the activity is started (activity, completion;
 * the completion is unused): runs [adLoadCoroutine].
 */
class AdLoadCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adLoadCoroutine(activity)
}
