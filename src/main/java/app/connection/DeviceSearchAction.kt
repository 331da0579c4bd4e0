/*
 * Runs a device search for the selection dialog as a suspend function over a coroutine scope.
 * Paired mode takes one emission of the available devices, keeps those the dialog judges to be
 * headphones, fills the adapter and refreshes the connect button. New mode clears the list, shows
 * a disabled discovering label, then either starts discovery or asks for the scan permission.
 * Cancellation is rethrown, while other exceptions reset the screen to a retry state.
 */
package app.connection

import com.prinoto.syrirel.R
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class DeviceSearchAction(
    val fragment: DeviceSelectionDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog and the permission callback use: (fragment, completion). */
    constructor(fragment: DeviceSelectionDialogFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (fragment.deviceType) {
                PairingMode.PAIRED -> {
                    // first() suspends until the flow emits once, and a null set becomes empty, so
                    // the adapter is cleared instead of failing.
                    val devices = fragment.bluetoothManager.observeAvailableDevices().first() ?: emptySet()
                    val filteredDevices = devices
                        .filter { device -> DeviceSelectionDialogFragment.isHeadphoneDevice(fragment, device) }
                    fragment.deviceAdapter.setDevices(filteredDevices)
                    DeviceSelectionDialogFragment.updateConnectButton(fragment, null)
                }
                PairingMode.NEW -> {
                    fragment.deviceAdapter.setDevices(emptyList<Any>())
                    fragment.binding?.txtConnect?.text = "Discovering..."
                    fragment.binding?.txtConnect?.isEnabled = false
                    if (fragment.hasScanPermission()) {
                        fragment.startDiscovery()
                    } else {
                        fragment.launchPermissionRequest()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation out of the generic handler below, which would
            // otherwise turn it into a retry state.
            throw e
        } catch (e: Exception) {
            // On any other exception the list is emptied and the button re-enabled with a retry label
            // for the current device type.
            fragment.deviceAdapter.setDevices(emptyList<Any>())
            fragment.binding?.txtConnect?.text = when (fragment.deviceType) {
                PairingMode.PAIRED -> fragment.getString(R.string.msg_connect)
                PairingMode.NEW -> "Search Again"
            }
            fragment.binding?.txtConnect?.isEnabled = true
        }
    }
}
