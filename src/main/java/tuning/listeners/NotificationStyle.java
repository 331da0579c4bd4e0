package tuning.listeners;

/**
 * The look of the status notification picked on the tuning page, stored by name in AppPreference
 * (STYLE_1 when unset). TuningNotificationFragment styles its preview by ordinal: 0 and 2 light on
 * dark, 1 dark on light, 2 with the app name in the title. label is the text AppPreference stores;
 * AppPreference reads it back with NotificationStyle.valueOf, so label must equal the constant's
 * name, or a saved style would read back as STYLE_1 (its "Style 1" read default only ever falls to
 * STYLE_1). The lists show "Style 1", "Style 2", "Style 3" (OptionAdapter).
 */
public enum NotificationStyle {
    STYLE_1("STYLE_1"),
    STYLE_2("STYLE_2"),
    STYLE_3("STYLE_3");

    public final String label;

    NotificationStyle(String label) {
        this.label = label;
    }
}
