package app.convert

import android.content.Context
import q5.PreferenceChanges
import q5.Setting

/**
 * The debug settings (SharedPreferences "debug_settings"): fake devices, the unfiltered scan,
 * the high-power scan repeat and the hidden signal label. Callers know it as debugSettings.
 */
class AppDatabase(context: Context) {
    private val prefs = context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

    @JvmField
    val preferences = PreferenceChanges()

    /** Puts the seven fake adverts ahead of each scan batch (SyrirelFlowStep tag 5). */
    @JvmField
    val showFakeDevices: Setting<Boolean> = Setting.boolean(prefs, "show_fake_devices", false, preferences)

    /** Scans without the proximity-pairing filter. */
    @JvmField
    val showUnfiltered: Setting<Boolean> = Setting.boolean(prefs, "show_unfiltered", false, preferences)

    @JvmField
    val repeatHighPowerMode: Setting<Boolean> = Setting.boolean(prefs, "repeat_high_power_mode", false, preferences)

    @JvmField
    val hideSignal: Setting<Boolean> = Setting.boolean(prefs, "hide_signal", false, preferences)
}
