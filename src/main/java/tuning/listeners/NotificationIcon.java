package tuning.listeners;

import com.prinoto.syrirel.R;

/**
 * The small icon of the status notification picked on the tuning page, stored by name in
 * AppPreference (N_ICON_1 when unset); resId is the drawable shown. Only N_ICON_1 is named by the
 * code; it shows the app's own pod icon.
 */
public enum NotificationIcon {
    N_ICON_1(R.drawable.ic_syrirel);

    public final int resId;

    NotificationIcon(int resId) {
        this.resId = resId;
    }
}
