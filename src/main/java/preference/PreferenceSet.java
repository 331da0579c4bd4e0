/*
 * Holds a fixed group of preference properties, passed in as varargs.
 */
package preference;

public final class PreferenceSet {
    public final PreferenceProperty[] entries;

    public PreferenceSet(PreferenceProperty... preferencePropertyArr) {
        this.entries = preferencePropertyArr;
    }
}
