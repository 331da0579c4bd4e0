/*
 * Keeps a handful of app flags and a language code in the app's private SharedPreferences file,
 * which is named after the package. Each getter opens the file through getSharePref and picks a
 * typed read by comparing its fixed result type against a chain of candidate types. The stored
 * object then goes through convert, and the getter falls back to its default when nothing comes
 * back. Each setter funnels into storeData, which picks the editor put method from the value's
 * runtime type and applies the edit. The preferences file is the only shared state, so a getter
 * reads back what storeData wrote under the same key constant.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AppPreferences {
    public static final AppPreferencesCompanion Companion = new AppPreferencesCompanion();
    /**
     * Key names in the preferences file; each getter and its setter use the same constant, so
     * renaming one changes which stored entry is read and leaves values already written under the
     * old name behind.
     */
    public static final String IS_DONE_ONBOARD = "IS_DONE_ONBOARD";
    public static final String IS_FIRST_OPEN_LOGGED = "IS_FIRST_OPEN_LOGGED";
    public static final String IS_PURCHASED = "IS_PURCHASED";
    public static final String IS_START_AT_LAUNCH = "IS_START_AT_LAUNCH";
    public static final String REMOTE_CONFIG_FETCHED = "REMOTE_CONFIG_FETCHED";
    public static final String SELECTED_LANGUAGE_CODE = "SELECTED_LANGUAGE_CODE";
    /**
     * Held for the object's lifetime and used for every preferences lookup; the constructor
     * rejects null through the Kotlin intrinsic check.
     */
    private final Context context;

    public AppPreferences(Context context) {
        fc.Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Rejects a null key, opens the preferences file, then throws UnsupportedOperationException.
     * Callers must use the typed getters below, which spell out the lookup for one fixed type
     * each.
     */
    public final <T> T getData(String str, T t) {
        fc.Intrinsics.checkNotNullParameter("key", str);
        getSharePref(getContext());
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Returns false when the key has never been written. The result type is fixed to Boolean, so
     * the Kotlin class comparisons below decide the branch. Kotlin treats the boxed Boolean class
     * and the primitive boolean type as the same class, so the getBoolean branch is the one taken.
     */
    public final boolean getRemoteConfigFetched() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = Boolean.FALSE;
        Object stored;
        // The int and long comparisons fail for Boolean, so these casts of a Boolean default never
        // run.
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, REMOTE_CONFIG_FETCHED);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, REMOTE_CONFIG_FETCHED);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    // getBoolean throws ClassCastException if the key already holds a value of
                    // another type, for example an Integer written through storeData.
                    stored = sharePref.getBoolean(REMOTE_CONFIG_FETCHED, false);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = sharePref.getString(REMOTE_CONFIG_FETCHED, (String) value);
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, REMOTE_CONFIG_FETCHED);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(REMOTE_CONFIG_FETCHED, null);
                    } else {
                        // Used for a type that matches none of the candidates: the default itself
                        // becomes the stored value.
                        stored = value;
                    }
                }
            }
        }
        // getBoolean never returns null, and convert hands back the same object, so the stored
        // value always replaces the default; a stored true yields true.
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    /**
     * Returns the stored code, or "en" when none is stored. The requested type is String, so only
     * the String comparison matches and getString with the same "en" default is the branch taken.
     */
    public final String getSelectedLanguageCode() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = "en";
        Object stored;
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, SELECTED_LANGUAGE_CODE);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, SELECTED_LANGUAGE_CODE);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    stored = androidx.appcompat.app.k_2.k((Boolean) value, sharePref, SELECTED_LANGUAGE_CODE);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    // A write through storeData cannot put null here, because a null value matches
                    // no put branch. The result is therefore the stored text or "en".
                    stored = sharePref.getString(SELECTED_LANGUAGE_CODE, "en");
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, SELECTED_LANGUAGE_CODE);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(String.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(SELECTED_LANGUAGE_CODE, null);
                    } else {
                        stored = "en";
                    }
                }
            }
        }
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (String) value;
    }

    /**
     * Opens the preferences file named after the package with mode 0 (Context.MODE_PRIVATE), so
     * every instance and every getter and setter share one file. The Kotlin check after the call
     * throws if the platform returned null.
     */
    public final SharedPreferences getSharePref(Context context2) {
        fc.Intrinsics.checkNotNullParameter("<this>", context2);
        SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName(), 0);
        fc.Intrinsics.checkNotNullExpressionValue("getSharedPreferences(pac\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
        return sharedPreferences;
    }

    /**
     * Same lookup as getRemoteConfigFetched, under IS_FIRST_OPEN_LOGGED: the getBoolean branch
     * runs with default false, so an unwritten key reads as false.
     */
    public final boolean isFirstOpenLogged() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = Boolean.FALSE;
        Object stored;
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, IS_FIRST_OPEN_LOGGED);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, IS_FIRST_OPEN_LOGGED);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    stored = sharePref.getBoolean(IS_FIRST_OPEN_LOGGED, false);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = sharePref.getString(IS_FIRST_OPEN_LOGGED, (String) value);
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, IS_FIRST_OPEN_LOGGED);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(IS_FIRST_OPEN_LOGGED, null);
                    } else {
                        stored = value;
                    }
                }
            }
        }
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    /**
     * Reads IS_DONE_ONBOARD through the same Boolean chain; it stays false until setOnboard(true)
     * has been applied.
     */
    public final boolean isOnboard() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = Boolean.FALSE;
        Object stored;
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, IS_DONE_ONBOARD);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, IS_DONE_ONBOARD);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    stored = sharePref.getBoolean(IS_DONE_ONBOARD, false);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = sharePref.getString(IS_DONE_ONBOARD, (String) value);
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, IS_DONE_ONBOARD);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(IS_DONE_ONBOARD, null);
                    } else {
                        stored = value;
                    }
                }
            }
        }
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    /**
     * Reads IS_PURCHASED the same way; a value of another type stored under this key makes
     * getBoolean throw rather than fall back to false.
     */
    public final boolean isPurchase() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = Boolean.FALSE;
        Object stored;
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, IS_PURCHASED);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, IS_PURCHASED);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    stored = sharePref.getBoolean(IS_PURCHASED, false);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = sharePref.getString(IS_PURCHASED, (String) value);
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, IS_PURCHASED);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(IS_PURCHASED, null);
                    } else {
                        stored = value;
                    }
                }
            }
        }
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    /**
     * Reads IS_START_AT_LAUNCH through the same chain, defaulting to false.
     */
    public final boolean isStartAtLaunch() {
        SharedPreferences sharePref = getSharePref(getContext());
        Object value = Boolean.FALSE;
        Object stored;
        if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            stored = androidx.appcompat.app.k_2.m((Integer) value, sharePref, IS_START_AT_LAUNCH);
        } else {
            if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) value, sharePref, IS_START_AT_LAUNCH);
            } else {
                if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    stored = sharePref.getBoolean(IS_START_AT_LAUNCH, false);
                } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = sharePref.getString(IS_START_AT_LAUNCH, (String) value);
                } else {
                    if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                        stored = androidx.appcompat.app.k_2.l((Float) value, sharePref, IS_START_AT_LAUNCH);
                    } else if (fc.Intrinsics.areEqual(fc.Reflection.getOrCreateKotlinClass(Boolean.class), fc.Reflection.getOrCreateKotlinClass(Set.class))) {
                        stored = sharePref.getStringSet(IS_START_AT_LAUNCH, null);
                    } else {
                        stored = value;
                    }
                }
            }
        }
        if (stored != null) {
            Object converted = convert(stored);
            if (converted != null) {
                value = converted;
            }
        }
        return (Boolean) value;
    }

    /**
     * Boxes the flag so storeData takes its Boolean branch and uses putBoolean, which matches the
     * getBoolean read in isFirstOpenLogged.
     */
    public final void setFirstOpenLogged(boolean z) {
        storeData(IS_FIRST_OPEN_LOGGED, Boolean.valueOf(z));
    }

    /**
     * Like the other setters, this returns before the value reaches disk, because storeData ends
     * with apply.
     */
    public final void setOnboard(boolean z) {
        storeData(IS_DONE_ONBOARD, Boolean.valueOf(z));
    }

    public final void setPurchase(boolean z) {
        storeData(IS_PURCHASED, Boolean.valueOf(z));
    }

    public final void setRemoteConfigFetched(boolean z) {
        storeData(REMOTE_CONFIG_FETCHED, Boolean.valueOf(z));
    }

    /**
     * Null is rejected before storing, because a null value would match no put branch in storeData
     * and would leave the old code in place.
     */
    public final void setSelectedLanguageCode(String str) {
        fc.Intrinsics.checkNotNullParameter("value", str);
        storeData(SELECTED_LANGUAGE_CODE, str);
    }

    public final void setStartAtLaunch(boolean z) {
        storeData(IS_START_AT_LAUNCH, Boolean.valueOf(z));
    }

    /**
     * Selects the editor put method by the value's runtime class: Integer, Long, Boolean, String,
     * Float or Set. A value of any other class, or null, puts nothing, yet the empty edit is still
     * applied, so the existing entry stays unchanged.
     */
    public final <T> void storeData(String str, T t) {
        fc.Intrinsics.checkNotNullParameter("key", str);
        SharedPreferences.Editor edit = getSharePref(this.context).edit();
        if (t instanceof Integer) {
            edit.putInt(str, ((Number) t).intValue());
        } else if (t instanceof Long) {
            edit.putLong(str, ((Number) t).longValue());
        } else if (t instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) t).booleanValue());
        } else if (t instanceof String) {
            edit.putString(str, (String) t);
        } else if (t instanceof Float) {
            edit.putFloat(str, ((Number) t).floatValue());
        } else if (t instanceof Set) {
            // The Set passes through convert without a check, so its elements are not verified to
            // be Strings here.
            edit.putStringSet(str, (Set) convert(t));
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously. A
        // getter called right after sees the new value, but a process kill before the write
        // finishes can lose it.
        edit.apply();
    }

    /**
     * Does no conversion or validation. It rejects null and returns the same object typed as T, so
     * a wrong T shows up later as a ClassCastException where the caller uses the value.
     */
    public final <T> T convert(Object obj) {
        fc.Intrinsics.checkNotNullParameter("<this>", obj);
        return (T) obj;
    }
}
