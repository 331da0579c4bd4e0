package app.lowbattery

import android.content.Context
import app.bluetooth.BluetoothManager2
import com.prinoto.syrirel.base.AppPreference
import u2.KeyBuilder
import java.time.Instant
import java.util.UUID

/**
 * The low-battery warning's state and settings: when each device was last warned about
 * ([cooldowns], by device id) and the warning interval the user set in Tuning
 * (AppPreference.lowBatteryWarningInterval, minutes). The check itself is SyrirelFlowStep tag 8;
 * the popup is built by [popupBuilder] and the sound played by [soundPlayer].
 */
class LowBatteryMonitor(
    val context: Context,
    val popupBuilder: PopupBuilder,
    val bluetoothManager: BluetoothManager2,
    val soundPlayer: LowBatterySoundPlayer,
    val appPreference: AppPreference,
) {
    val cooldowns: MutableMap<UUID, Instant> = mutableMapOf()

    val settings = Settings(appPreference)

    /** The settings the check reads, from the app preferences. */
    class Settings(private val appPreference: AppPreference) {
        /** Minutes between two warnings for the same device. */
        val lowBatteryCooldownMinutes = PreferenceValue { appPreference.lowBatteryWarningInterval }
    }

    /** A value read from the preferences each time it is asked for. */
    class PreferenceValue<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Reaction", "LowBattery")
    }
}
