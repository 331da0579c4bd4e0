/*
 * Tracks usage limits per type and stores them in shared preferences as JSON under QUOTA_LIMIT_
 * plus the type. The constructor builds one StoredQuotaData per QuotaInfo. createQuota restores
 * saved usage only when the saved period string equals the current one under the reset pattern.
 * consumeQuota counts and saves a use, isAvailable checks without counting, and updateQuotas
 * changes limits or adds types at run time. When enabled is false, every use is allowed and
 * nothing is counted.
 */
package app.ads2;

import android.app.Application;
import android.content.SharedPreferences;

import com.prinoto.library.QuotaInfo;
import com.prinoto.library.StoredQuotaData;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class QuotaManager {
    /**
     * Keyed by QuotaInfo.getType(); if the constructor list holds a type twice, the later entry
     * replaces the earlier one.
     */
    public final HashMap<String, StoredQuotaData> quotas;
    public final boolean enabled;
    public final AppPreferences storage;

    public QuotaManager(Application app, boolean enabled, ArrayList<QuotaInfo> quotas) {
        this.enabled = enabled;
        storage = new AppPreferences(app);
        HashMap map = new HashMap();
        for (QuotaInfo ourQuota : quotas) {
            map.put(ourQuota.getType(), this.createQuota(ourQuota));
        }
        this.quotas = map;
    }

    public final StoredQuotaData createQuota(QuotaInfo info) {
        // Without a reset pattern, this fresh object is returned as is and storage is never read.
        StoredQuotaData quotaData = new StoredQuotaData(info, null, 0, 6, null);
        if (info.getQuotaResetPattern() != null) {
            String str = util.IntroCondition.concat("QUOTA_LIMIT_", info.getType());
            AppPreferences pref = storage;
            SharedPreferences prefs = pref.getSharePref(pref.getContext());
            // Stored value is read as a String; the other type branches are never taken
            kotlin.jvm.internal.ClassReference type = fc.r.a(String.class);
            Object stored;
            if (fc.i_2.e(type, fc.r.a(Integer.TYPE))) {
                stored = androidx.appcompat.app.k_2.m((Integer) (Object) "", prefs, str);
            } else if (fc.i_2.e(type, fc.r.a(Long.TYPE))) {
                stored = androidx.appcompat.app.k_2.n((Long) (Object) "", prefs, str);
            } else if (fc.i_2.e(type, fc.r.a(Boolean.TYPE))) {
                stored = androidx.appcompat.app.k_2.k((Boolean) (Object) "", prefs, str);
            } else if (fc.i_2.e(type, fc.r.a(String.class))) {
                stored = prefs.getString(str, "");
            } else if (fc.i_2.e(type, fc.r.a(Float.TYPE))) {
                stored = androidx.appcompat.app.k_2.l((Float) (Object) "", prefs, str);
            } else if (fc.i_2.e(type, fc.r.a(Set.class))) {
                stored = prefs.getStringSet(str, null);
            } else {
                stored = "";
            }
            String converted;
            if (stored != null) {
                converted = (String) pref.convert(stored);
                if (converted == null) {
                    converted = "";
                }
            } else {
                converted = "";
            }

            StoredQuotaData storedQuotaData;
            // An empty string means nothing was saved, or the conversion gave null, so there is no
            // stored data.
            if (converted.length() == 0) {
                storedQuotaData = null;
            } else {
                StoredQuotaData quotaData2 = new Gson().fromJson(converted, StoredQuotaData.class);
                storedQuotaData = quotaData2;
            }

            Date calendar = Calendar.getInstance().getTime();
            String quotaPattern = info.getQuotaResetPattern();
            // The pattern sets the period length: a pattern with day, month and year resets usage
            // on each new day, and one with only month and year keeps it for the whole month.
            // Locale.ENGLISH keeps month names in the formatted string independent of the device
            // language.
            SimpleDateFormat formatter = new SimpleDateFormat(quotaPattern, Locale.ENGLISH);

            // Usage carries over only while the stored period matches the current one
            if (fc.i_2.e(storedQuotaData != null ? storedQuotaData.getStoredTime() : null, formatter.format(calendar))) {
                quotaData.setStoredUsage(storedQuotaData.getStoredUsage());
            } else {
                quotaData.setStoredUsage(0);
            }
            // The current period is always stamped, so the next save records this period even when
            // usage was reset.
            quotaData.setStoredTime(formatter.format(calendar));
        }
        return quotaData;
    }

    public final boolean consumeQuota(String type) {
        if (enabled) {
            StoredQuotaData quotaData = quotas.get(type);
            if (quotaData != null) {
                // Once usage reaches the limit, the call refuses: with limit 3 and usage 3 it
                // returns false, and nothing is incremented or saved.
                if (quotaData.getStoredUsage() >= quotaData.getQuotaInfo().getLimitation()) {
                    return false;
                }
                quotaData.setStoredUsage(quotaData.getStoredUsage() + 1);
                AppPreferences pref = storage;
                String joinedString = util.IntroCondition.concat("QUOTA_LIMIT_", quotaData.getQuotaInfo().getType());
                String value = "";
                try {
                    // If serialization throws, an empty string is stored, which createQuota later
                    // reads as no saved data.
                    value = new Gson().toJson(quotaData);
                } catch (Exception ex) { }
                pref.storeData(joinedString, value);
            }
        }
        // Unknown types and a disabled manager always pass.
        return true;
    }

    /**
     * Read-only form of consumeQuota: true when a use of type would pass now. Nothing is counted.
     */
    public final boolean isAvailable(String type) {
        if (!enabled) {
            return true;
        }
        StoredQuotaData quotaData = quotas.get(type);
        // Unknown types count as available, as they do in consumeQuota.
        return quotaData == null || quotaData.getStoredUsage() < quotaData.getQuotaInfo().getLimitation();
    }

    public final void updateQuotas(Map<String, Integer> map) {
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();
            if (quotas.get(key) == null) {
                // New types get a daily reset pattern, so their usage is restored from storage
                // only on the same day.
                QuotaInfo quotaInfo = new QuotaInfo(key, value, "dd-MM-yyyy");
                quotas.put(key, createQuota(quotaInfo));
            } else {
                StoredQuotaData quotaData = quotas.get(key);
                QuotaInfo quotaInfo = quotaData != null ? quotaData.getQuotaInfo() : null;
                if (quotaInfo == null) continue;
                // An existing entry only gets the new limit and keeps its usage, so lowering the
                // limit below current usage makes further consumeQuota calls return false.
                quotaInfo.setLimitation(value);
            }
        }
    }
}
