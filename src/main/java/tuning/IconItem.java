package tuning;

import tuning.listeners.NotificationIcon;

/** One entry of the icon list on the Notification page: the icon and whether it is the saved one. */
public final class IconItem {
    public final NotificationIcon icon;
    public final boolean selected;

    public IconItem(NotificationIcon icon, boolean selected) {
        this.icon = icon;
        this.selected = selected;
    }
}
