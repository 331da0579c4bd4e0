package app.ads2;

/** The companion object of AppPreferences (its key constants are on AppPreferences itself). */
public final class AppPreferencesCompanion {
}
