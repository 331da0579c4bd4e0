package q5

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Settings-side view of what the scanner needs: the scan permissions still missing, re-checked
 * whenever the general settings change.
 */
class SettingsStore(
    val context: Context,
    val generalSettings: GeneralSettings,
) {
    /** The runtime permissions a BLE scan needs on this Android version. */
    val scanPermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= 31) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun currentMissingPermissions(): Set<String> =
        scanPermissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toSet()

    val missingPermissions: Flow<Set<String>>
        get() = generalSettings.preferences.flow.map { currentMissingPermissions() }

    val hasLocationPermission: Flow<Boolean>
        get() = missingPermissions.map { it.isEmpty() }
}
