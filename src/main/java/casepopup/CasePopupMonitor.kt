package casepopup

import com.prinoto.syrirel.base.AppPreference
import u2.KeyBuilder
import java.time.Instant
import java.util.UUID

/**
 * The case-lid popup's state and settings: when the popup was last shown for each device
 * ([cooldowns], by device id) and the popup delay the user set in Tuning
 * (AppPreference.timeDelayShowPopup, seconds; SyrirelFlowStep tag 9 turns 0 or less into 10 s).
 */
class CasePopupMonitor(
    val appPreference: AppPreference,
) {
    val cooldowns: MutableMap<UUID, Instant> = mutableMapOf()

    val settings = Settings(appPreference)

    /** The settings the lid rule reads, from the app preferences. */
    class Settings(private val appPreference: AppPreference) {
        val popupCooldownSeconds = PreferenceValue { appPreference.timeDelayShowPopup }
    }

    /** A value read from the preferences each time it is asked for. */
    class PreferenceValue<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Reaction", "CasePopup")
    }
}
