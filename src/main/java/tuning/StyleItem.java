package tuning;

import tuning.listeners.NotificationStyle;

/** One entry of the style list on the Notification page: the style and whether it is the saved one. */
public final class StyleItem {
    public final NotificationStyle style;
    public final boolean selected;

    public StyleItem(NotificationStyle style, boolean selected) {
        this.style = style;
        this.selected = selected;
    }
}
