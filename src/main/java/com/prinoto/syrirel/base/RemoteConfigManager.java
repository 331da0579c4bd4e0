/*
 * Turns remote configuration values held by BaseRemoteConfig into typed settings, each with its
 * own fixed fallback. Every getter reads one ConfigParam key through the inherited read method. It
 * asks either for a Boolean directly, or for a String that it then parses as JSON with the shared
 * Gson or as a long. Any Exception thrown during the read or the parse is caught and replaced by
 * that getter's default, so a malformed value never reaches the caller as an Exception. The Gson
 * instance is the only state kept beyond the superclass, so the getters can be called in any
 * order. Companion exposes the event-name strings that appear as keys in the threshold and quota
 * maps.
 */
package com.prinoto.syrirel.base;

import collections.SingletonMaps;

import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToEnableOffer;
import com.prinoto.library.ZennoToProduct;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.ads2.BaseRemoteConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pc.BaseObject;

import lists.ArrayConversions;
import lists.FallbackList;

import maps.MapBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;

public final class RemoteConfigManager extends BaseRemoteConfig {

    /**
     * Built once at class load, with null as the marker argument to Companion's public
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The default maps below spell these same strings as literals instead of using the constants,
     * so renaming an event means changing both places.
     */
    private static final String EVENT_SCREEN_SWITCH = "screen_switch";
    private static final String EVENT_CLICK_ITEM = "click_item";
    private static final String EVENT_FIND_AIR_POD = "find_air_pod";
    /**
     * Same text as the key of ConfigParam.INTERSTITIAL_INTERVAL, written out separately.
     */
    private static final String INTERSTITIAL_INTERVAL = "interstitial_interval";
    private static final String TAG = "RemoteConfigManager";
    /**
     * Returned by getThreshold whenever the read or the parse fails: screen_switch and click_item
     * both map to 3.
     */
    private static final Map<String, Integer> THRESHOLD_DEFAULT = MapBuilders.mapOf(new Pair("screen_switch", 3), new Pair("click_item", 3));
    /**
     * Returned by getThresholdFirstAndAfter on failure; the inner pair is (first, after), so
     * screen_switch gets first 6 and after 4, the order that method builds.
     */
    private static final Map<String, Pair> THRESHOLD_FIRST_AFTER_DEFAULT = SingletonMaps.mapOf(new Pair("screen_switch", new Pair(6, 4)));
    /**
     * Returned by getQuotaLimit on failure: find_air_pod maps to 2.
     */
    private static final Map<String, Integer> QUOTA_LIMIT_DEFAULT = SingletonMaps.mapOf(new Pair("find_air_pod", 2));
    /**
     * The same Gson handed to the superclass, kept here to parse string-valued entries into
     * objects, arrays and maps.
     */
    private final Gson gson;

    /**
     * Getters look up only getKey(), so the string decides which remote value is read, not the
     * constant name; THRESHOLD backs two getters.
     */
    public enum ConfigParam {
        THRESHOLD("threshold_ads"),
        DS_PRODUCT("direct_store_product"),
        DS_PRODUCT_OFFER("direct_store_product_offer"),
        DS_PRODUCT_VALUE("direct_store_value"),
        DS_PRODUCT_BENEFIT("direct_store_benefit"),
        DS_AT_LAUNCH("direct_store_at_launch"),
        QUOTA_LIMIT("quota_limit"),
        IS_APP_OPEN_AD("is_app_open_ad"),
        SHOW_NATIVE_AD_HOME("show_native_ad_home"),
        IS_APP_OPEN_AD_COLD_START("is_app_open_ad_cold_start"),
        IS_INTER_AFTER_DS("is_inter_after_ds"),
        INTERSTITIAL_INTERVAL("interstitial_interval"),
        IS_INLINE_BANNER("is_inline_banner"),
        SHOW_NATIVE_AD_FULL_SCREEN("show_native_ad_full_screen"),
        SHOW_NATIVE_AD_ONBOARD("show_native_ad_onboard"),
        ENABLE_DS_OFFER("enable_ds_offer"),
        ENABLE_RATING_ONBOARD("enable_rating_onboard"),
        SHOW_ADS_TUNING("show_ads_tuning"),
        ONBOARD_FLOW_NO_ADS("onboard_flow_no_ads"),
        ADS_CONFIG("ads_config"),
        ENABLE_DAU_TRACKING("enable_dau_tracking"),
        SHOW_CHOOSE_LANGUAGE("show_choose_language"),
        SHOW_NATIVE_AD_LANGUAGE("show_native_ad_language");

        private final String key;

        ConfigParam(String str) {
            this.key = str;
        }

        public final String getKey() {
            return this.key;
        }
    }

    /**
     * integer is passed straight to BaseRemoteConfig and may be null, as the default-argument
     * constructor shows.
     */
    public RemoteConfigManager(Gson gson, Integer integer) {
        super(gson, integer);
        this.gson = gson;
    }

    // Default-argument constructor: bit 2 of the mask means the integer was left out.
    public RemoteConfigManager(Gson gson, Integer integer, int mask, DefaultConstructorMarker marker) {
        this(gson, (mask & 2) != 0 ? null : integer);
    }

    /**
     * Pattern shared by every Boolean getter: if read yields null, booleanValue throws
     * NullPointerException, and the catch turns that into the getter's fixed default, false here.
     */
    public final boolean enableDAUTracking() {
        try {
            return read(ConfigParam.ENABLE_DAU_TRACKING.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The remote value is a JSON string parsed into ZennoToEnableOffer; a failed read or malformed
     * JSON gives an offer built with all three arguments true.
     */
    public final ZennoToEnableOffer enableDSOffer() {
        try {
            String json = read(ConfigParam.ENABLE_DS_OFFER.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, ZennoToEnableOffer.class);
            return (ZennoToEnableOffer) parsed;
        } catch (Exception e) {
            return new ZennoToEnableOffer(true, true, true);
        }
    }

    public final boolean enableRatingOnboard() {
        try {
            return read(ConfigParam.ENABLE_RATING_ONBOARD.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * On failure the stack trace is printed and an AdsConfig built from four fixed strings is
     * returned instead.
     */
    public final AdsConfig getAdsConfig() {
        try {
            String json = read(ConfigParam.ADS_CONFIG.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, AdsConfig.class);
            return (AdsConfig) parsed;
        } catch (Exception e) {
            e.printStackTrace();
            return new AdsConfig("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4");
        }
    }

    /**
     * The value is read as a String and parsed as a base-10 long. For example, "45000" gives
     * 45000, while "45s", an empty string, null or a number beyond long range throws
     * NumberFormatException and yields 30000.
     */
    public final long getInterstitialInterval() {
        try {
            String json = read(ConfigParam.INTERSTITIAL_INTERVAL.getKey(), String.class);
            return Long.parseLong(json);
        } catch (Exception e) {
            return 30000L;
        }
    }

    /**
     * Expects a JSON array of strings, which is parsed to String[] and handed to
     * ArrayConversions.toList; on failure the trace is printed and FallbackList.INSTANCE is
     * returned.
     */
    public final List<String> getProductZennoToBenefit() {
        try {
            String json = read(ConfigParam.DS_PRODUCT_BENEFIT.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, String[].class);
            return ArrayConversions.toList((Object[]) parsed);
        } catch (Exception e) {
            e.printStackTrace();
            return FallbackList.INSTANCE;
        }
    }

    /**
     * The fallback is built fresh on each failure, with an empty string and a new empty ArrayList,
     * so no two callers share that list.
     */
    public final ZennoToProduct getProductZennoToConfig() {
        try {
            String json = read(ConfigParam.DS_PRODUCT.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, ZennoToProduct.class);
            return (ZennoToProduct) parsed;
        } catch (Exception e) {
            return new ZennoToProduct("", new ArrayList());
        }
    }

    /**
     * Same array path as getProductZennoToBenefit but with ZennoToConfigValue elements; one
     * element of the wrong shape makes Gson throw and the whole result falls back.
     */
    public final List<ZennoToConfigValue> getProductZennoToValue() {
        try {
            String json = read(ConfigParam.DS_PRODUCT_VALUE.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, ZennoToConfigValue[].class);
            return ArrayConversions.toList((Object[]) parsed);
        } catch (Exception e) {
            e.printStackTrace();
            return FallbackList.INSTANCE;
        }
    }

    /**
     * Same parsing and fallback shape as getProductZennoToConfig, but reading
     * direct_store_product_offer.
     */
    public final ZennoToProduct getProductOfferZennoToConfig() {
        try {
            String json = read(ConfigParam.DS_PRODUCT_OFFER.getKey(), String.class);
            Object parsed = this.gson.fromJson(json, ZennoToProduct.class);
            return (ZennoToProduct) parsed;
        } catch (Exception e) {
            return new ZennoToProduct("", new ArrayList());
        }
    }

    /**
     * The value must be a JSON object of integers, such as {"find_air_pod":5}. The parsed map
     * replaces the default entirely, so a key missing remotely is missing from the result rather
     * than taken from QUOTA_LIMIT_DEFAULT. A non-integer value such as 2.5 makes Gson throw, which
     * returns the default.
     */
    public final Map<String, Integer> getQuotaLimit() {
        try {
            String json = read(ConfigParam.QUOTA_LIMIT.getKey(), String.class);
            // The anonymous subclass keeps the generic Map type at runtime so Gson knows the
            // values are Integer; with a raw Map, Gson would read the numbers as Double.
            Type type = new TypeToken<Map<String, ? extends Integer>>() {
            }.getType();
            Object parsed = this.gson.fromJson(json, TypeToken.get(type));
            return (Map<String, Integer>) parsed;
        } catch (Exception exception) {
            return QUOTA_LIMIT_DEFAULT;
        }
    }

    /**
     * Same parsing as getQuotaLimit over threshold_ads; a payload in the nested form that
     * getThresholdFirstAndAfter reads, such as {"screen_switch":{"first":6}}, throws here and
     * gives THRESHOLD_DEFAULT.
     */
    public final Map<String, Integer> getThreshold() {
        try {
            String json = read(ConfigParam.THRESHOLD.getKey(), String.class);
            Type type = new TypeToken<Map<String, ? extends Integer>>() {
            }.getType();
            Object parsed = this.gson.fromJson(json, TypeToken.get(type));
            return (Map<String, Integer>) parsed;
        } catch (Exception exception) {
            return THRESHOLD_DEFAULT;
        }
    }

    /**
     * Reads threshold_ads again but treats each value as an object.
     * {"screen_switch":{"first":6,"after":4},"click_item":{"first":2}} gives screen_switch (6,4)
     * and click_item (2,0). A plain number such as {"screen_switch":3} makes getAsJsonObject
     * throw, as does a field that cannot be read as an int, and either failure returns the whole
     * default map.
     */
    public final Map<String, Pair> getThresholdFirstAndAfter() {
        try {
            LinkedHashMap<?, ?> map = BaseObject.parseToMap(read(ConfigParam.THRESHOLD.getKey(), String.class));
            ArrayList<Pair> list = new ArrayList<>(map.size());
            // Each entry holds {"first": n, "after": m}; a missing value counts as 0.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                // The value is cast to JsonElement; a ClassCastException here is caught like any
                // other failure.
                JsonObject values = ((JsonElement) entry.getValue()).getAsJsonObject();

                JsonElement first = values.get("first");
                int firstValue = first != null ? first.getAsInt() : 0;

                JsonElement after = values.get("after");
                int afterValue = after != null ? after.getAsInt() : 0;

                list.add(new Pair(key, new Pair(firstValue, afterValue)));
            }
            return MapBuilders.toMap(list);
        } catch (Exception e) {
            return THRESHOLD_FIRST_AFTER_DEFAULT;
        }
    }

    /**
     * Falls back to false, unlike the five getters that follow it.
     */
    public final boolean isInlineBanner() {
        try {
            return read(ConfigParam.IS_INLINE_BANNER.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This getter and the four after it, up to onboardFlowNoAds, fall back to true when the read
     * fails.
     */
    public final boolean isInterAfterDS() {
        try {
            return read(ConfigParam.IS_INTER_AFTER_DS.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public final boolean isStartAppOpenAd() {
        try {
            return read(ConfigParam.IS_APP_OPEN_AD.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public final boolean isStartAppOpenAdColdStart() {
        try {
            return read(ConfigParam.IS_APP_OPEN_AD_COLD_START.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public final boolean isStartDsAtLaunch() {
        try {
            return read(ConfigParam.DS_AT_LAUNCH.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public final boolean onboardFlowNoAds() {
        try {
            return read(ConfigParam.ONBOARD_FLOW_NO_ADS.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * showAdsTuning, showChooseLanguage and showNativeAdsFullScreen all fall back to false.
     */
    public final boolean showAdsTuning() {
        try {
            return read(ConfigParam.SHOW_ADS_TUNING.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean showChooseLanguage() {
        try {
            return read(ConfigParam.SHOW_CHOOSE_LANGUAGE.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean showNativeAdsFullScreen() {
        try {
            return read(ConfigParam.SHOW_NATIVE_AD_FULL_SCREEN.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The only native-ad getter whose fallback is true; the language, full-screen and onboard ones
     * fall back to false.
     */
    public final boolean showNativeAdsHome() {
        try {
            return read(ConfigParam.SHOW_NATIVE_AD_HOME.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return true;
        }
    }

    public final boolean showNativeAdsLanguage() {
        try {
            return read(ConfigParam.SHOW_NATIVE_AD_LANGUAGE.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean showNativeAdsOnboard() {
        try {
            return read(ConfigParam.SHOW_NATIVE_AD_ONBOARD.getKey(), Boolean.class).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Exposes the private EVENT_ and INTERSTITIAL_INTERVAL strings through getters, reached as
     * RemoteConfigManager.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getEVENT_CLICK_ITEM() {
            return RemoteConfigManager.EVENT_CLICK_ITEM;
        }

        public final String getEVENT_FIND_AIR_POD() {
            return RemoteConfigManager.EVENT_FIND_AIR_POD;
        }

        public final String getEVENT_SCREEN_SWITCH() {
            return RemoteConfigManager.EVENT_SCREEN_SWITCH;
        }

        public final String getINTERSTITIAL_INTERVAL() {
            return RemoteConfigManager.INTERSTITIAL_INTERVAL;
        }
    }
}
