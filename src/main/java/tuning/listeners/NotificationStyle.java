package tuning.listeners;

/**
 * The look of the status notification picked on the tuning page, stored by name in AppPreference
 * (STYLE_1 when unset). TuningNotificationFragment styles its preview by ordinal: 0 and 2 light on
 * dark, 1 dark on light, 2 with the app name in the title. label is the text AppPreference stores.
 */
public enum NotificationStyle {
    STYLE_1("Style 1"),
    STYLE_2("Style 2"),
    STYLE_3("Style 3");

    public final String label;

    NotificationStyle(String label) {
        this.label = label;
    }
}
