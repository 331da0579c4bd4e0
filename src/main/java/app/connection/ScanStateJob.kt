package app.connection

import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.scanState(found: Boolean) {
    val device = podMonitor.connectedPod.first()
    // Uses the same no-pod check as fadeVolume. The popup shows only when found is true; otherwise
    // the battery state is cleared.
    if (device == null && !preference.isCantScan) {
        eventChannel.emit(true)
    } else if (found) {
        eventChannel.emit(false)
        popUpWindow.show(device)
        popUpWindow.callback = HomeAction(this, 11)
    } else {
        batteryState.value = null
    }
}
