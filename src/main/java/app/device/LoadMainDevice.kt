/*
 * Reads the saved main-device advert back from the store's file, giving null when the file is
 * absent.
 */
package app.device

import d5.DebugLog
import app.util.logException
import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import kotlinx.coroutines.sync.withLock

internal suspend fun DeviceStore.loadMainDevice(): BleScanResult? {
    if (DebugLog.isEnabled()) {
        DebugLog.log(1, DeviceStore.TAG, "loadMainDevice()")
    }
    // The mutex is the one saveMainDevice holds while writing or deleting, so a read waits instead
    // of seeing a partial file.
    return mutex.withLock {
        if (file.exists()) {
            try {
                serializer.deserialize(file.readText())
            } catch (ex: Exception) {
                ex.logException()
                if (DebugLog.isEnabled()) {
                    DebugLog.log(5, DeviceStore.TAG, "Failed to read main-device:" + ex.stackTraceToString())
                }
                null
            }
        } else null
    }
}
