package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.scanState(found: Boolean) {
    val device = podMonitor.connectedPod.first()
    // Uses the same no-pod check as fadeVolume. The popup shows only when found is true; otherwise
    // the battery state is cleared.
    if (device == null && !HomeViewModel.getPreference(this).isCantScan) {
        eventChannel.emit(true)
    } else if (found) {
        eventChannel.emit(false)
        // show takes a device; with isCantScan set and no pod there is none to show.
        if (device != null) popUpWindow.show(device)
        popUpWindow.callback = ViewModelEventAction(this, 11)
    } else {
        batteryState.value = null
    }
}

/**
 * The coroutine HomeViewModel.onPermissionChanged launches in its scope (view model, whether the
 * permission was granted, completion; the completion is unused): runs [scanState].
 */
internal class ScanStateJob(
    private val vm: HomeViewModel,
    private val found: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.scanState(found)
}
