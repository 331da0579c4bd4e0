/*
 * Typed getters and setters over the app's SharedPreferences, one pair per stored setting, plus a
 * pair keyed by a caller-supplied tag for schedule times. Each getter starts from a hard-coded
 * default and fetches the raw entry from the object returned by getSharePref(getContext()). It
 * passes that entry through the inherited convert and keeps the default only when convert returns
 * null, then casts or unboxes the result. Each setter hands a key and value to the inherited
 * storeData. Enum and object settings are kept as strings (an enum name, a style label, or Gson
 * JSON), and their getters catch any exception and return a fixed default.
 */
package com.prinoto.syrirel.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.k_2;

import app.ads2.AppPreferences;

import com.prinoto.syrirel.turning.ThemeNumber;
import com.google.gson.Gson;

import tuning.listeners.NotificationIcon;
import tuning.listeners.NotificationStyle;

/**
 * The class declares no instance fields, so every getter call goes back to the preference store
 * instead of returning a cached copy.
 */
public final class AppPreference extends AppPreferences {
    /**
     * The accessors below spell these same key strings as literals rather than using the
     * constants. A value changed here must also be changed in the matching getter and setter, or
     * the code will read and write different entries.
     */
    public static final String AUTO_CONNECT = "AUTO_CONNECT";
    public static final String TIME_START = "TIME_START";
    public static final String TIME_FIRST_OPEN = "TIME_FIRST_OPEN";
    public static final String SINGLE_POD_MODE = "SINGLE_POD_MODE";
    public static final String AUTO_PLAY = "AUTO_PLAY";
    public static final String AUTO_PAUSE = "AUTO_PAUSE";
    public static final String IS_CANT_SCAN = "IS_CANT_SCAN";
    public static final String IS_SHOW_DEVICE_NAME = "IS_SHOW_DEVICE_NAME";
    public static final String ICON_NOTIFICATION = "ICON_NOTIFICATION";
    public static final String STYLE_NOTIFICATION = "STYLE_NOTIFICATION";
    public static final String IS_SHOW_DS_D0 = "IS_SHOW_DS_D0";
    public static final String IS_SHOW_DS_D2 = "IS_SHOW_DS_D2";
    /**
     * The constant's name and its stored key differ. The entry lives under
     * SHOW_LOW_BATTERY_WARNING, which is the literal that isShowLowBattery and setShowLowBattery
     * use.
     */
    public static final String IS_SHOW_LOW_BATTERY = "SHOW_LOW_BATTERY_WARNING";
    public static final String LIMIT_POD_BATTERY = "LIMIT_POD_BATTERY";
    public static final String LOW_BATTERY_SOUND_URI = "LOW_BATTERY_SOUND_URI";
    public static final String LOW_BATTERY_WARNING_INTERVAL = "LOW_BATTERY_WARNING_INTERVAL";
    public static final String LOW_BATTERY_PLAY_SOUND = "LOW_BATTERY_PLAY_SOUND";
    public static final String RATING_REVIEW_NOT_SHOW = "RATING_REVIEW_NOT_SHOW";
    public static final String IS_SHOW_POPUP = "IS_SHOW_POPUP";
    public static final String IS_SHOW_CLOSE_POPUP = "IS_SHOW_CLOSE_POPUP";
    public static final String IS_HIDE_WHEN_NOT_CONNECTED = "IS_HIDE_WHEN_NOT_CONNECTED";
    public static final String THEME_OF_POPUP = "THEME_OF_POPUP";
    public static final String THEME_OF_WIDGET = "THEME_OF_WIDGET";
    public static final String TIME_DELAY_SHOW_POPUP = "TIME_DELAY_SHOW_POPUP";
    public static final String APP_SESSION_COUNT = "APP_SESSION_COUNT";
    
    // Rating system preferences
    public static final String LAST_SUCCESSFUL_CONNECTION_TIME = "last_successful_connection_time";
    /**
     * These keys are lower snake case, unlike the upper-case keys above. Preference keys are
     * case-sensitive, so each accessor's literal must match these values exactly.
     */
    public static final String TOTAL_SUCCESSFUL_CONNECTIONS = "total_successful_connections";
    public static final String HAS_RATED_APP = "has_rated_app";
    public static final String LAST_ACTIVE_DAY_TIMESTAMP = "last_active_day_timestamp";
    public static final String TOTAL_ACTIVE_DAYS_COUNT = "total_active_days_count";
    public static final String TOTAL_APP_OPEN_COUNT = "total_app_open_count";
    public static final String LAST_APP_OPEN_TIME = "last_app_open_time";
    public static final String RATING_SHOWN_TIME = "rating_shown_time";

    // Battery Vitals Keys
    public static final String VITALS_LAST_BATTERY_DRAIN_REPORT_TIME = "vitals_last_battery_drain_report_time";
    public static final String VITALS_LAST_BLE_SCAN_PERCENTAGE_REPORT_TIME = "vitals_last_ble_scan_percentage_report_time";
    public static final String VITALS_LAST_FOREGROUND_SERVICE_PERCENTAGE_REPORT_TIME = "vitals_last_foreground_service_percentage_report_time";
    /**
     * The two count keys are written as ints and read with an Integer default. The three
     * report-time keys are written as longs and read with a Long default. Each key must keep one
     * width across its getter and setter.
     */
    public static final String VITALS_BLE_EXCESSIVE_COUNT = "vitals_ble_excessive_count";
    public static final String VITALS_FOREGROUND_SERVICE_EXCESSIVE_COUNT = "vitals_foreground_service_excessive_count";

    // Low battery intro flags
    public static final String HAS_SEEN_LOW_BATTERY_INTRO_FROM_ONBOARD = "HAS_SEEN_LOW_BATTERY_INTRO_FROM_ONBOARD";
    public static final String HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_TAB = "HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_TAB";
    public static final String HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_ENABLE = "HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_ENABLE";
    public static final String HAS_SEEN_LOW_BATTERY_INTRO_POPUP = "HAS_SEEN_LOW_BATTERY_INTRO_POPUP";

    /**
     * The single instance of the empty nested Companion class. It holds no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * The context goes to AppPreferences. Getters later call getContext() and getSharePref on
     * every read rather than keeping a SharedPreferences here.
     */
    public AppPreference(Context context) {
        super(context);
    }

    /**
     * Boolean read with default false. The boxed result of getBoolean goes through convert. If
     * convert returns null, Boolean.FALSE is kept. Otherwise its result is cast to Boolean, so
     * convert must return a Boolean for this key or the cast throws ClassCastException.
     */
    public final boolean getAutoConnect() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("AUTO_CONNECT", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setAutoConnect(boolean value) {
        storeData("AUTO_CONNECT", value);
    }

    /**
     * Long read: it starts from 0L and passes that default, the preferences and the key to k_2.n,
     * then runs the result through convert. The final unboxing goes through Number.longValue, so
     * any numeric box from convert is accepted. A stored 0 and an absent key both return 0.
     */
    public final long getTimeStart() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "TIME_START");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    /**
     * Written as a long, the width that getTimeStart's Long default expects.
     */
    public final void setTimeStart(long value) {
        storeData("TIME_START", value);
    }

    /**
     * Same long read as getTimeStart under its own key. A return of 0 cannot be told apart from a
     * time that was never written.
     */
    public final long getTimeFirstOpen() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "TIME_FIRST_OPEN");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setTimeFirstOpen(long value) {
        storeData("TIME_FIRST_OPEN", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getSinglePodMode() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("SINGLE_POD_MODE", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setSinglePodMode(boolean value) {
        storeData("SINGLE_POD_MODE", value);
    }

    /**
     * One of only two boolean settings here whose default is true; isShowClosePopup is the other.
     * A fresh install reads true until setShowDeviceName(false) is called.
     */
    public final boolean isShowDeviceName() {
        Object value = Boolean.TRUE;
        SharedPreferences sharePref = getSharePref(getContext());
        // The fallback true appears both here and in the initial value above. Changing only one
        // makes the default depend on whether convert returns null.
        Object stored = sharePref.getBoolean("IS_SHOW_DEVICE_NAME", true);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowDeviceName(boolean value) {
        storeData("IS_SHOW_DEVICE_NAME", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getAutoPlay() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("AUTO_PLAY", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setAutoPlay(boolean value) {
        storeData("AUTO_PLAY", value);
    }

    /**
     * Returns false when the key is absent. It is stored independently of AUTO_PLAY.
     */
    public final boolean getAutoPause() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("AUTO_PAUSE", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setAutoPause(boolean value) {
        storeData("AUTO_PAUSE", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean isCantScan() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_CANT_SCAN", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setCantScan(boolean value) {
        storeData("IS_CANT_SCAN", value);
    }

    /**
     * Stored as the enum constant's name. When the key is absent, the N_ICON_1 name is used.
     * valueOf rebuilds the constant from the text. Any exception inside the try returns N_ICON_1:
     * IllegalArgumentException for text that names no current constant, or ClassCastException if
     * convert returns a non-String.
     */
    public final NotificationIcon getSelectedNotificationIcon() {
        try {
            Object value = NotificationIcon.N_ICON_1.name();
            SharedPreferences sharePref = getSharePref(getContext());
            // The literal default is the same text as N_ICON_1.name() held in the initial value
            // above. Both must change together.
            Object stored = sharePref.getString("ICON_NOTIFICATION", "N_ICON_1");
            if (stored != null) {
                Object converted = convert(stored);
                if (converted != null) {
                    value = converted;
                }
            }
            return NotificationIcon.valueOf((String) value);
        } catch (Exception e) {
            return NotificationIcon.N_ICON_1;
        }
    }

    /**
     * Saves name(), the form valueOf reads back. A null argument makes name() throw
     * NullPointerException. That is caught and N_ICON_1's name is stored, so passing null resets
     * the choice to that icon.
     */
    public final void setSelectedNotificationIcon(NotificationIcon value) {
        try {
            storeData("ICON_NOTIFICATION", value.name());
        } catch (Exception e) {
            storeData("ICON_NOTIFICATION", NotificationIcon.N_ICON_1.name());
        }
    }

    /**
     * The stored text is resolved with NotificationStyle.valueOf, which accepts only a constant's
     * exact name. Any text that is not one, including the default Style 1 when the key is absent,
     * throws, and the catch returns STYLE_1. Other exceptions inside the try take the same path.
     */
    public final NotificationStyle getSelectedNotificationStyle() {
        try {
            Object value = "Style 1";
            SharedPreferences sharePref = getSharePref(getContext());
            Object stored = sharePref.getString("STYLE_NOTIFICATION", "Style 1");
            if (stored != null) {
                Object converted = convert(stored);
                if (converted != null) {
                    value = converted;
                }
            }
            return NotificationStyle.valueOf((String) value);
        } catch (Exception e) {
            return NotificationStyle.STYLE_1;
        }
    }

    /**
     * Stores the style's label field, not its name. A null argument throws on the field access,
     * and the literal Style 1 is stored instead.
     */
    public final void setSelectedNotificationStyle(NotificationStyle value) {
        try {
            storeData("STYLE_NOTIFICATION", value.label);
        } catch (Exception e) {
            storeData("STYLE_NOTIFICATION", "Style 1");
        }
    }

    /**
     * Returns false when the key is absent. It is stored separately from the D2 flag.
     */
    public final boolean isShowDSD0() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_SHOW_DS_D0", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowDSD0(boolean value) {
        storeData("IS_SHOW_DS_D0", value);
    }

    /**
     * Returns false when the key is absent. It is independent of the D0 flag.
     */
    public final boolean isShowDSD2() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_SHOW_DS_D2", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowDSD2(boolean value) {
        storeData("IS_SHOW_DS_D2", value);
    }

    /**
     * Reads the key SHOW_LOW_BATTERY_WARNING, the value of IS_SHOW_LOW_BATTERY, and returns false
     * when that key is absent.
     */
    public final boolean isShowLowBattery() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("SHOW_LOW_BATTERY_WARNING", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowLowBattery(boolean value) {
        storeData("SHOW_LOW_BATTERY_WARNING", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getLimitPodBattery() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("LIMIT_POD_BATTERY", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setLimitPodBattery(boolean value) {
        storeData("LIMIT_POD_BATTERY", value);
    }

    /**
     * This is the only numeric getter with a non-zero default: an absent key returns 30. The value
     * is unboxed through Number.intValue, so a Long from convert is narrowed, for example 30L
     * becomes 30.
     */
    public final int getLowBatteryWarningInterval() {
        Integer defaultValue = 30;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "LOW_BATTERY_WARNING_INTERVAL");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    /**
     * Written as an int to match the Integer default passed by the getter.
     */
    public final void setLowBatteryWarningInterval(int value) {
        storeData("LOW_BATTERY_WARNING_INTERVAL", value);
    }

    /**
     * Returns false when the key is absent. It is independent of the stored sound URI.
     */
    public final boolean getLowBatteryPlaySound() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("LOW_BATTERY_PLAY_SOUND", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setLowBatteryPlaySound(boolean value) {
        storeData("LOW_BATTERY_PLAY_SOUND", value);
    }

    // An empty stored uri means none was chosen
    public final String getLowBatterySoundUri() {
        // An absent key and a stored empty string both end up as the empty string here.
        Object value = "";
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getString("LOW_BATTERY_SOUND_URI", "");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        String uri = (String) value;
        // After setLowBatterySoundUri(null), the stored text is empty and this returns null. A
        // stored non-empty string such as a content URI is returned unchanged.
        return uri.length() > 0 ? uri : null;
    }

    public final void setLowBatterySoundUri(String value) {
        // Null is written as the empty string because the getter maps empty back to null, giving a
        // null-to-null round trip.
        storeData("LOW_BATTERY_SOUND_URI", value == null ? "" : value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getRatingReviewNotShow() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("RATING_REVIEW_NOT_SHOW", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setRatingReviewNotShow(boolean value) {
        storeData("RATING_REVIEW_NOT_SHOW", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean isShowPopup() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_SHOW_POPUP", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowPopup(boolean value) {
        storeData("IS_SHOW_POPUP", value);
    }

    /**
     * The second boolean whose default is true. As in isShowDeviceName, the default is spelled
     * both in the initial value and in the getBoolean call.
     */
    public final boolean isShowClosePopup() {
        Object value = Boolean.TRUE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_SHOW_CLOSE_POPUP", true);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setShowClosePopup(boolean value) {
        storeData("IS_SHOW_CLOSE_POPUP", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean isHideWhenNotConnected() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("IS_HIDE_WHEN_NOT_CONNECTED", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setHideWhenNotConnected(boolean value) {
        storeData("IS_HIDE_WHEN_NOT_CONNECTED", value);
    }

    /**
     * Stored as Gson JSON of a ThemeNumber. An absent key gives the empty string, for which Gson's
     * fromJson returns null, and the ternary turns that into ThemeNumber.DEFAULT. Malformed JSON
     * or a non-String from convert throws and is caught, returning the same DEFAULT.
     */
    public final ThemeNumber getThemeOfPopup() {
        try {
            Object value = "";
            SharedPreferences sharePref = getSharePref(getContext());
            Object stored = sharePref.getString("THEME_OF_POPUP", "");
            if (stored != null) {
                Object converted = convert(stored);
                if (converted != null) {
                    value = converted;
                }
            }
            String json = (String) value;
            ThemeNumber theme = new Gson().fromJson(json, ThemeNumber.class);
            return theme != null ? theme : ThemeNumber.DEFAULT;
        } catch (Exception e) {
            return ThemeNumber.DEFAULT;
        }
    }

    /**
     * Serialized with Gson. A null argument becomes the JSON text null, which fromJson reads back
     * as null and the getter maps to DEFAULT. If the try throws, the plain text DEFAULT is stored,
     * and the getter hands that text to Gson like any other stored value.
     */
    public final void setThemeOfPopup(ThemeNumber value) {
        try {
            String json = new Gson().toJson(value);
            storeData("THEME_OF_POPUP", json);
        } catch (Exception e) {
            storeData("THEME_OF_POPUP", "DEFAULT");
        }
    }

    /**
     * Same JSON round trip as the popup theme, under its own key, so the popup and widget themes
     * are stored independently.
     */
    public final ThemeNumber getThemeOfWidget() {
        try {
            Object value = "";
            SharedPreferences sharePref = getSharePref(getContext());
            Object stored = sharePref.getString("THEME_OF_WIDGET", "");
            if (stored != null) {
                Object converted = convert(stored);
                if (converted != null) {
                    value = converted;
                }
            }
            String json = (String) value;
            ThemeNumber theme = new Gson().fromJson(json, ThemeNumber.class);
            return theme != null ? theme : ThemeNumber.DEFAULT;
        } catch (Exception e) {
            return ThemeNumber.DEFAULT;
        }
    }

    /**
     * Mirrors setThemeOfPopup, including the DEFAULT text written when the try throws.
     */
    public final void setThemeOfWidget(ThemeNumber value) {
        try {
            String json = new Gson().toJson(value);
            storeData("THEME_OF_WIDGET", json);
        } catch (Exception e) {
            storeData("THEME_OF_WIDGET", "DEFAULT");
        }
    }

    /**
     * Returns 0 when the key is absent and unboxes through Number.intValue.
     */
    public final int getTimeDelayShowPopup() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "TIME_DELAY_SHOW_POPUP");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setTimeDelayShowPopup(int value) {
        storeData("TIME_DELAY_SHOW_POPUP", value);
    }

    /**
     * Returns 0 when the key is absent. Nothing here links a read to a later write, so an
     * increment is a separate get and set, for example reading 4 and storing 5.
     */
    public final int getAppSessionCount() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "APP_SESSION_COUNT");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setAppSessionCount(int value) {
        storeData("APP_SESSION_COUNT", value);
    }

    // Rating system methods
    public final long getLastSuccessfulConnectionTime() {
        // Long timestamp that returns 0 when never written.
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "last_successful_connection_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setLastSuccessfulConnectionTime(long value) {
        storeData("last_successful_connection_time", value);
    }

    /**
     * Integer counter that returns 0 when absent. Like the session count, it changes only through
     * a separate get and set.
     */
    public final int getTotalSuccessfulConnections() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "total_successful_connections");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setTotalSuccessfulConnections(int value) {
        storeData("total_successful_connections", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getHasRatedApp() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("has_rated_app", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setHasRatedApp(boolean value) {
        storeData("has_rated_app", value);
    }

    /**
     * Long timestamp that returns 0 when never written.
     */
    public final long getLastActiveDayTimestamp() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "last_active_day_timestamp");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setLastActiveDayTimestamp(long value) {
        storeData("last_active_day_timestamp", value);
    }

    /**
     * Integer count that returns 0 when absent.
     */
    public final int getTotalActiveDaysCount() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "total_active_days_count");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setTotalActiveDaysCount(int value) {
        storeData("total_active_days_count", value);
    }

    /**
     * Integer count that returns 0 when absent.
     */
    public final int getTotalAppOpenCount() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "total_app_open_count");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setTotalAppOpenCount(int value) {
        storeData("total_app_open_count", value);
    }

    /**
     * Long timestamp that returns 0 when never written.
     */
    public final long getLastAppOpenTime() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "last_app_open_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setLastAppOpenTime(long value) {
        storeData("last_app_open_time", value);
    }

    /**
     * Long timestamp that returns 0 when never written, so a 0 cannot be told apart from a time
     * that was never recorded.
     */
    public final long getRatingShownTime() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "rating_shown_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setRatingShownTime(long value) {
        storeData("rating_shown_time", value);
    }

    /**
     * Long timestamp that returns 0 when no time has been written under this key.
     */
    public final long getVitalsLastBatteryDrainReportTime() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "vitals_last_battery_drain_report_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setVitalsLastBatteryDrainReportTime(long value) {
        storeData("vitals_last_battery_drain_report_time", value);
    }

    /**
     * Long timestamp kept under its own key, separate from the battery-drain report time, and 0
     * when absent.
     */
    public final long getVitalsLastBleScanPercentageReportTime() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "vitals_last_ble_scan_percentage_report_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setVitalsLastBleScanPercentageReportTime(long value) {
        storeData("vitals_last_ble_scan_percentage_report_time", value);
    }

    /**
     * Long timestamp that returns 0 when absent.
     */
    public final long getVitalsLastForegroundServicePercentageReportTime() {
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, "vitals_last_foreground_service_percentage_report_time");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    public final void setVitalsLastForegroundServicePercentageReportTime(long value) {
        storeData("vitals_last_foreground_service_percentage_report_time", value);
    }

    /**
     * Integer count that returns 0 when absent. It is unboxed through Number.intValue.
     */
    public final int getVitalsBleExcessiveCount() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "vitals_ble_excessive_count");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setVitalsBleExcessiveCount(int value) {
        storeData("vitals_ble_excessive_count", value);
    }

    /**
     * Integer count that returns 0 when absent. It is separate from the BLE count.
     */
    public final int getVitalsForegroundServiceExcessiveCount() {
        Integer defaultValue = 0;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.m(defaultValue, sharePref, "vitals_foreground_service_excessive_count");
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).intValue();
    }

    public final void setVitalsForegroundServiceExcessiveCount(int value) {
        storeData("vitals_foreground_service_excessive_count", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getHasSeenLowBatteryIntroFromOnboard() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("HAS_SEEN_LOW_BATTERY_INTRO_FROM_ONBOARD", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setHasSeenLowBatteryIntroFromOnboard(boolean value) {
        storeData("HAS_SEEN_LOW_BATTERY_INTRO_FROM_ONBOARD", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getHasSeenLowBatteryIntroFromTuningTab() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_TAB", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setHasSeenLowBatteryIntroFromTuningTab(boolean value) {
        storeData("HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_TAB", value);
    }

    /**
     * Returns false when the key is absent.
     */
    public final boolean getHasSeenLowBatteryIntroFromTuningEnable() {
        Object value = Boolean.FALSE;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = sharePref.getBoolean("HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_ENABLE", false);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    public final void setHasSeenLowBatteryIntroFromTuningEnable(boolean value) {
        storeData("HAS_SEEN_LOW_BATTERY_INTRO_FROM_TUNING_ENABLE", value);
    }

    /**
     * The key is built by appending the tag. For example, tag daily reads
     * notification_schedule_daily, so each distinct tag gets its own long entry and no constant
     * lists them. A null tag makes String.concat throw NullPointerException before the preferences
     * are touched. An unscheduled tag returns 0.
     */
    public final long getNotificationScheduleTime(String tag) {
        String key = "notification_schedule_".concat(tag);
        Long defaultValue = 0L;
        Object value = defaultValue;
        SharedPreferences sharePref = getSharePref(getContext());
        Object stored = k_2.n(defaultValue, sharePref, key);
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return ((Number) value).longValue();
    }

    /**
     * The key is rebuilt the same way as in the getter, so the tag must match exactly. A tag
     * differing only in case writes a different entry.
     */
    public final void setNotificationScheduleTime(String tag, long value) {
        storeData("notification_schedule_".concat(tag), value);
    }

    /**
     * Empty nested class with a private constructor. Only the static Companion field above creates
     * an instance.
     */
    public static final class Companion {
        private Companion() {}
    }

}
