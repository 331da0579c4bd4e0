package app.ads

import com.prinoto.syrirel.main.ui.MainActivity

/**
 * Suspends until adStateFlow completes or the calling coroutine is cancelled; every emitted value
 * is ignored.
 */
suspend fun adLoadCoroutine(activity: MainActivity) {
    activity.homeViewModel.adStateFlow.collect {
    }
}
