package belmenix

import android.bluetooth.le.ScanFilter
import app.device.DeviceEntry
import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Bluetooth troubleshooter's checks (LaunchBlock, RecheckLambda). The first commit holds only
 * the states, the renderer and the two 9-second predicates (ElapsedCheck, ElapsedWindowCheck); the
 * steps are written from them and from the failure texts:
 * 1. the phone: an unfiltered Bluetooth LE scan (the app's own scanner, match-all filter) must
 *    report any advert within 9 s, else Failure PHONE ("Bluetooth LE on your phone is not
 *    working"); a scanner that is missing or fails counts the same;
 * 2. the headphones: the pod monitor's live list must hold a device within 9 s (ElapsedCheck),
 *    else Failure HEADPHONES ("Your headphones were not found"); otherwise Success.
 * Failure types are R8's unboxed enum values: 1 = PHONE, 2 = HEADPHONES.
 */
private const val CHECK_WINDOW_MILLIS = 9000L

@Suppress("UNCHECKED_CAST")
suspend fun runBelmeNixChecks(vm: BelmeNixFragmentVM) {
    BelmeNixFragmentVM.emitWorking(vm, "Checking Bluetooth LE on the phone")
    val settings = vm.generalSettings
    val phoneWorks = try {
        withTimeoutOrNull(CHECK_WINDOW_MILLIS) {
            vm.podMonitor.bleScanner.scanFlow(
                setOf(ScanFilter.Builder().build()),
                settings.scannerMode.value(),
                CHECK_WINDOW_MILLIS,
                true,
                settings.offloadedBatchingDisabled.value(),
                settings.disableDirectCallback.value(),
            ).first { it.isNotEmpty() }
        } != null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    if (!phoneWorks) {
        BelmeNixFragmentVM.emitFailure(vm, "No Bluetooth LE advert received", 1)
        return
    }

    BelmeNixFragmentVM.emitWorking(vm, "Looking for the headphones")
    val startedAt = System.currentTimeMillis()
    val pods = withTimeoutOrNull(CHECK_WINDOW_MILLIS) {
        vm.podMonitor.livePods
            .takeWhile(ElapsedCheck(startedAt, null) as suspend (List<DeviceEntry>) -> Boolean)
            .firstOrNull { it.isNotEmpty() }
    }
    if (pods.isNullOrEmpty()) {
        BelmeNixFragmentVM.emitFailure(vm, "No headphones found", 2)
    } else {
        BelmeNixFragmentVM.emitSuccess(vm, "Found ${pods.size} device(s)")
    }
}
