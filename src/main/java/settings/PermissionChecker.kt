package settings

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.util.UUID

/**
 * Which of the runtime permissions the Bluetooth scan needs are still missing: BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT from API 31, ACCESS_FINE_LOCATION before that (the same split the onboarding
 * and the device scan use). [permissionState] emits the missing set when collected and again each
 * time a token is sent to [recheckRequests] (HomeViewModel.recheck2).
 */
class PermissionChecker(private val context: Context) {

    /** Each new token makes [permissionState] evaluate the permissions again. */
    @JvmField
    val recheckRequests = MutableSharedFlow<UUID>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The missing permissions; empty when everything the scan needs is granted. */
    @JvmField
    val permissionState: Flow<Set<String>> = recheckRequests
        .onStart { emit(UUID.randomUUID()) }
        .map { missingPermissions() }

    private fun missingPermissions(): Set<String> {
        val needed = if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            listOf("android.permission.ACCESS_FINE_LOCATION")
        }
        return needed.filterTo(LinkedHashSet()) {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        const val TAG = "PermissionChecker"
    }
}
