package app.connection

import android.bluetooth.BluetoothDevice
import com.prinoto.syrirel.main.ui.overview.HomeViewModel
import app.bluetooth.BondedDevicesLoader
import app.bluetooth.BluetoothManager2
import d5.DebugLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * resultCallback runs exactly once on every path except cancellation, which is rethrown. It gets true only for a bonded, already
 * connected device; a thrown exception also reports false.
 */
internal suspend fun HomeViewModel.checkConnection(device: BluetoothDevice, resultCallback: (Boolean) -> Unit) {
    try {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, HomeViewModel.TAG, "Checking connection status for device: ${device.name} (${device.address})")
        }
        
        // 1. Check if device is bonded (paired)
        val bondedDevices = flow { BondedDevicesLoader(bluetoothManager).run(this) }.first() ?: emptySet()
        // Devices are matched by address, so separate BluetoothDevice objects for the same
        // hardware count as equal. A null bonded set is treated as having no bonds.
        val isBonded = bondedDevices.any { it.address == device.address }
        
        if (!isBonded) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, HomeViewModel.TAG, "Device ${device.name} is not bonded, cannot connect")
            }
            resultCallback(false)
            return
        }
        
        // 2. Check if device is already connected
        val connectedDevices = BluetoothManager2.connectedDevices(bluetoothManager).first() ?: emptyList()
        val isConnected = connectedDevices.any { it.address == device.address }
        
        if (isConnected) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, HomeViewModel.TAG, "Device ${device.name} is already connected!")
            }
            resultCallback(true)
            return
        }
        
        // 3. Bonded but not connected: there is no programmatic way to connect here.
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, HomeViewModel.TAG, "Device ${device.name} is bonded but not connected. Programmatic connection not available - will open settings")
        }
        // False here means something different from the unbonded case: the device is paired but
        // needs a manual connection.
        resultCallback(false) // Will trigger settings page
        
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, HomeViewModel.TAG, "Connection check failed with exception: ${e.message}")
        }
        resultCallback(false)
    }
}
