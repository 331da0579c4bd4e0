/*
 * Declares two accessors that subclasses must supply: a group of preference properties and a
 * SharedPreferences instance.
 */
package preference;

import android.content.SharedPreferences;

public abstract class PreferenceStore {
    public abstract PreferenceSet getEntries();

    public abstract SharedPreferences getPreferences();
}
