package tuning;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningNotificationFragment;

import tuning.listeners.NotificationIcon;
import tuning.listeners.NotificationStyle;

/**
 * Taps on the Notification page's lists, by code: 0 the icon list, 1 the style list. As on the
 * other tuning pages, the ad check runs first, then the change is tracked and saved in
 * AppPreference (ICON_NOTIFICATION / STYLE_NOTIFICATION, which the monitor notification reads),
 * then the preview follows.
 */
public final class OptionClickListener {
    public final TuningNotificationFragment fragment;
    public final int code;

    public OptionClickListener(TuningNotificationFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    public final void onOptionClick(int position) {
        TuningNotificationFragment fragment = this.fragment;
        AnalyticsTracker tracker = (AnalyticsTracker) fragment.ratingHelper$delegate.getValue();
        switch (this.code) {
            case 0: {
                NotificationIcon icon = ((IconItem) fragment.iconAdapter.items.get(position)).icon;
                fragment.showTuningAdsIfEligible();
                tracker.track(new TunningClickTracking("icon", "notification", icon.name()));
                fragment.getAppPreference().setSelectedNotificationIcon(icon);
                if (fragment.binding != null) {
                    fragment.binding.imgNotificationIcon.setImageResource(icon.resId);
                }
                return;
            }
            default: {
                NotificationStyle style = ((StyleItem) fragment.styleAdapter.items.get(position)).style;
                fragment.showTuningAdsIfEligible();
                tracker.track(new TunningClickTracking("style", "notification", style.label));
                fragment.getAppPreference().setSelectedNotificationStyle(style);
                if (fragment.binding != null) {
                    fragment.applyNotificationStyle(style);
                }
                return;
            }
        }
    }
}
