/*
 * Keeps one SharedPreferences entry and an in-memory StateFlow in step. The flow starts from the
 * stored value, and set writes the store and the flow, then bumps the shared change counter. The
 * companion factories supply the typed read and write lambdas.
 */
package q5

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One stored setting: a SharedPreferences value with a [flow] of its current value. The code
 * reads and writes it under several names (value/get, set/update/put).
 */
class Setting<T>(
    private val prefs: SharedPreferences,
    val key: String,
    private val defaultValue: T,
    private val read: (SharedPreferences, String, T) -> T,
    private val write: (SharedPreferences.Editor, String, T) -> Unit,
    private val changes: PreferenceChanges? = null,
) {
    /**
     * The value is loaded once, so writes to this key made outside set never reach the flow.
     */
    private val state = MutableStateFlow(load())

    @JvmField
    val flow: StateFlow<T> = state

    /**
     * The contains check returns the default for a missing key without calling read.
     */
    private fun load(): T = if (prefs.contains(key)) read(prefs, key, defaultValue) else defaultValue

    fun value(): T = state.value

    fun get(): T = state.value

    fun set(value: T) {
        val editor = prefs.edit()
        // Null removes the key, so a later load returns the default. apply writes in the
        // background, while the flow updates at once.
        if (value == null) editor.remove(key) else write(editor, key, value)
        editor.apply()
        state.value = value
        changes?.changed()
    }

    fun update(value: T) = set(value)

    fun put(value: T) = set(value)

    companion object {
        fun boolean(prefs: SharedPreferences, key: String, default: Boolean, changes: PreferenceChanges?) =
            Setting(prefs, key, default, { p, k, d -> p.getBoolean(k, d) }, { e, k, v -> e.putBoolean(k, v) }, changes)

        fun int(prefs: SharedPreferences, key: String, default: Int, changes: PreferenceChanges?) =
            Setting(prefs, key, default, { p, k, d -> p.getInt(k, d) }, { e, k, v -> e.putInt(k, v) }, changes)

        fun string(prefs: SharedPreferences, key: String, default: String?, changes: PreferenceChanges?) =
            Setting<String?>(prefs, key, default, { p, k, d -> p.getString(k, d) }, { e, k, v -> e.putString(k, v) }, changes)

        // Enums are stored by name; a stored name that matches no constant falls back to the
        // default.
        inline fun <reified E : Enum<E>> enum(prefs: SharedPreferences, key: String, default: E, changes: PreferenceChanges?) =
            Setting(
                prefs, key, default,
                { p, k, d -> p.getString(k, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: d },
                { e, k, v -> e.putString(k, v.name) },
                changes,
            )
    }
}

/** Counts the changes of a settings group; [flow] emits on every change. */
class PreferenceChanges {
    private val state = MutableStateFlow(0)

    @JvmField
    val flow: StateFlow<Int> = state

    fun changed() {
        // Adding one each time makes every change a new value. A StateFlow does not emit an equal
        // value again.
        state.value = state.value + 1
    }
}
