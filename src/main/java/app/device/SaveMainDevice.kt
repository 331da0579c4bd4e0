/*
 * Persists the main device's advert to the store's file on the IO dispatcher, deleting the file
 * instead when given null.
 */
package app.device

import d5.DebugLog
import app.util.logException
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun DeviceStore.saveMainDevice(savedDevice: BleScanResult?) {
    withContext(dispatchers.io) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, DeviceStore.TAG, "saveMainDevice(device=$savedDevice)")
        }
        // The same mutex guards loadMainDevice, so a concurrent read waits until this write or
        // delete finishes.
        mutex.withLock<Unit> {
            try {
                if (savedDevice == null) {
                    file.delete()
                } else {
                    file.writeText(serializer.serialize(savedDevice))
                }
            } catch (ex: Exception) {
                ex.logException()
                if (DebugLog.isEnabled()) {
                    DebugLog.log(5, DeviceStore.TAG, "Failed to save $savedDevice:" + ex.stackTraceToString())
                }
            }
        }
    }
}
