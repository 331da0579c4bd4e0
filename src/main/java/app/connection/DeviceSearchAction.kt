package app.connection

import com.prinoto.syrirel.R
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DeviceSearchAction(
    val fragment: DeviceSelectionDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (fragment.deviceType) {
                DeviceType.Headphones -> {
                    // Reads one snapshot of the available devices; a null set counts as empty.
                    val devices = fragment.bluetoothManager.observeAvailableDevices().first() ?: emptySet()
                    val filteredDevices = devices
                        .filter { device -> fragment.isHeadphoneDevice(device) }
                    fragment.adapter.setDevices(filteredDevices)
                    fragment.updateConnectButton(null)
                }
                DeviceType.RealDevices -> {
                    fragment.adapter.setDevices(emptyList())
                    fragment.binding?.txtConnect?.text = "Discovering..."
                    // The button stays disabled here; this method re-enables it only on failure.
                    fragment.binding?.txtConnect?.isEnabled = false
                    if (fragment.hasScanPermission()) {
                        fragment.startDiscovery()
                    } else {
                        fragment.launchPermissionRequest()
                    }
                }
            }
        } catch (e: Exception) {
            // On any exception the list is emptied and the button re-enabled with a retry label
            // for the current device type.
            fragment.adapter.setDevices(emptyList())
            fragment.binding?.txtConnect?.text = when (fragment.deviceType) {
                DeviceType.Headphones -> fragment.getString(R.string.msg_connect)
                DeviceType.RealDevices -> "Search Again"
            }
            fragment.binding?.txtConnect?.isEnabled = true
        }
    }
}
