/*
 * Keeps a PreferenceProperty's value state in step with its SharedPreferences entry. On each
 * change notification for the property's key, the stored raw value is passed through the
 * property's converter and compared with the current state. The state is replaced only when the
 * two differ.
 */
package preference;

import android.content.SharedPreferences;

import pc.BaseObject;

import d5.DebugLog;

import kotlin.jvm.functions.Function1;

import fc.i_2;

import marker.NullMarkers;

import valueflow.MutableValue;
import valueflow.ValueState;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceProperty owner;

    public PreferenceChangeListener(PreferenceProperty preferenceProperty) {
        this.owner = preferenceProperty;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceProperty preferenceProperty = this.owner;
        i_2.w("this$0", preferenceProperty);
        // Notifications for other keys in the same preferences file are ignored.
        if (i_2.e(str, (String) preferenceProperty.key)) {
            // getAll() is used so that a value of any stored type reaches the converter; a removed
            // key gives null here, which the converter also receives.
            Object invoke = ((Function1) preferenceProperty.converter).invoke(sharedPreferences.getAll().get((String) preferenceProperty.key));
            Object value = ((ValueState) (MutableValue) preferenceProperty.flow).getValue();
            if (!i_2.e(value, invoke)) {
                ValueState state = (ValueState) (MutableValue) preferenceProperty.flow;
                state.getClass();
                Object nullMarker = NullMarkers.NULL;
                // Nulls are swapped for NullMarkers.NULL on both sides of the compare-and-set. If
                // another writer changed the state after it was read, the swap fails and this
                // change is skipped. A log line is written only when the swap succeeds and debug
                // logging is on.
                if (state.compareAndSet(value == null ? nullMarker : value, invoke != null ? invoke : nullMarker) && DebugLog.isEnabled()) {
                    DebugLog.log(1, "ACMEAPP:".concat(BaseObject.tagOf(preferenceProperty)), sharedPreferences + ":" + str + " changed to " + invoke);
                }
            }
        }
    }
}
