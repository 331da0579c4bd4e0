/*
 * Wraps a remote-config instance whose lifecycle runs from the constructor through
 * initFirebaseRemoteConfig. The constructor resolves the instance and builds its settings.
 * initFirebaseRemoteConfig applies those settings, loads in-app defaults from an XML resource when
 * an id is given, and validates the stored fetch settings. It then starts a fetch followed by
 * activation and reports through the callback. read maps a requested class to the matching typed
 * lookup, using gson only for classes outside the built-in ones; getSegmentName is one such read
 * with a fallback.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.internal.play_billing.a3_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseRemoteConfig {
    private static final String TAG = "BaseRemoteConfig";
    private static final BaseRemoteConfigCompanion Companion = new BaseRemoteConfigCompanion();
    private final com.google.gson.Gson gson;
    private final Integer remoteConfigId;
    private final ya.b_2 remoteConfig;
    private final ya.h_2 configSettings;

    /**
     * remoteConfigId may be null, in which case no XML defaults are loaded. The remote-config
     * object and its settings are created once here and reused by every later call.
     */
    public BaseRemoteConfig(com.google.gson.Gson gson, Integer remoteConfigId) {
        fc.Intrinsics.checkNotNullParameter("gson", gson);
        this.gson = gson;
        this.remoteConfigId = remoteConfigId;
        com.google.firebase.f_2 firebaseApp = com.google.firebase.f_2.b();
        firebaseApp.a();
        ya.b_2 instance = ((ya.j_2) firebaseApp.d.a(ya.j_2.class)).c();
        fc.Intrinsics.checkNotNullExpressionValue("getInstance()", instance);
        this.remoteConfig = instance;
        q5.c_2 settingsInit = q5.c_2.d0;
        ya.g_2 settingsBuilder = new ya.g_2();
        settingsInit.invoke(settingsBuilder);
        this.configSettings = new ya.h_2(settingsBuilder);
    }

    /**
     * Any exception from the lookup goes to pc.v_2.m0 and an empty string is returned instead, so
     * callers get no Exception from here.
     */
    public final String getSegmentName() {
        try {
            return read("user_segment_name", String.class);
        } catch (Exception e) {
            pc.v_2.m0(e);
            return "";
        }
    }

    public final void initFirebaseRemoteConfig(kotlin.jvm.functions.Function1 resultCallback) {
        fc.Intrinsics.checkNotNullParameter("resultCallback", resultCallback);
        ya.b_2 config = this.remoteConfig;
        ya.h_2 settings = this.configSettings;
        config.getClass();
        // The settings built in the constructor are handed off here, before defaults are loaded
        // and before the fetch starts.
        a3_2.d(new z2.f_2(config, 2, settings), config.c);
        Integer num = this.remoteConfigId;
        if (num != null) {
            ya.b_2 configForDefaults = this.remoteConfig;
            int intValue = num.intValue();
            Context context = configForDefaults.a;
            // Collects defaults as key-to-value strings; an entry with a missing key or value is
            // skipped with a warning.
            HashMap hashMap = new HashMap();
            // Read key/value entries from the defaults XML resource
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xml = resources.getXml(intValue);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // Event codes follow XmlPullParser: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
                    // TEXT. The most recent start tag decides where TEXT goes.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            tagName = xml.getName();
                        } else if (eventType != 3) {
                            if (eventType == 4 && tagName != null) {
                                // c becomes 0 for a key tag and 1 for a value tag; it stays 65535
                                // for any other tag, which is logged and ignored.
                                char c = 65535;
                                int hashCode = tagName.hashCode();
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && tagName.equals("value")) {
                                        c = 1;
                                    }
                                } else if (tagName.equals("key")) {
                                    c = 0;
                                }
                                if (c == 0) {
                                    key = xml.getText();
                                } else if (c != 1) {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xml.getText();
                                }
                            }
                        } else {
                            // Closing an entry commits the pair, so
                            // <entry><key>timeout</key><value>30</value></entry> adds timeout ->
                            // 30 to the map. Both halves are then cleared so a later entry cannot
                            // reuse them.
                            if (xml.getName().equals("entry")) {
                                if (key == null || value == null) {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                } else {
                                    hashMap.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing the tag on every end tag stops text after </key> or
                            // </value> from being taken into the pair.
                            tagName = null;
                        }
                        eventType = xml.next();
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error stops reading but keeps the entries gathered so far in the map.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            za.c_2 defaultsContainer;
            try {
                Date defaultFetchTime = za.c_2.f;
                u2.o_2 builder = new u2.o_2(14);
                builder.a = new JSONObject(hashMap);
                // JSONObject(map) takes the string pairs. A JSONException leaves the container
                // null and sends control to the else branch below.
                defaultsContainer = new za.c_2((JSONObject) builder.a, (Date) builder.b, (JSONArray) builder.c, (JSONObject) builder.d);
            } catch (JSONException e2) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                defaultsContainer = null;
            }
            if (defaultsContainer != null) {
                configForDefaults.f.c(defaultsContainer).l(new ga.a_2(7));
            } else {
                a3_2.x(null);
            }
        }
        // Reads the stored fetch settings under the store's lock so they come from one consistent
        // state. A negative timeout or minimum interval throws IllegalArgumentException out of
        // this method, before any fetch begins.
        za.g_2 settingsStore = this.remoteConfig.i;
        int lastFetchStatus;
        long defaultMinimumFetchInterval;
        synchronized (settingsStore.b) {
            settingsStore.a.getLong("last_fetch_time_in_millis", (long) (-1));
            lastFetchStatus = settingsStore.a.getInt("last_fetch_status", 0);
            int[] fetchConstants = za.e_2.j;
            long fetchTimeout = settingsStore.a.getLong("fetch_timeout_in_seconds", 60L);
            if (fetchTimeout < 0) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", Long.valueOf(fetchTimeout)));
            }
            defaultMinimumFetchInterval = za.e_2.i;
            long minimumInterval = settingsStore.a.getLong("minimum_fetch_interval_in_seconds", defaultMinimumFetchInterval);
            if (minimumInterval < 0) {
                StringBuilder sb = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
                sb.append(minimumInterval);
                sb.append(" is an invalid argument");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // A last fetch status of -1 calls the callback with true right away. This does not stop
        // the fetch below, which is also given the callback.
        if (lastFetchStatus == -1) {
            resultCallback.invoke(Boolean.TRUE);
        }
        ya.b_2 configForFetch = this.remoteConfig;
        za.e_2 fetchHandler = configForFetch.g;
        za.g_2 fetchSettings = fetchHandler.g;
        fetchSettings.getClass();
        // The minimum interval is read again outside the lock, with the same default, and passed
        // into the fetch continuation.
        long minimumFetchInterval = fetchSettings.a.getLong("minimum_fetch_interval_in_seconds", defaultMinimumFetchInterval);
        h8.h_2 currentTask = fetchHandler.e.b();
        n6.e_2 fetchContinuation = new n6.e_2(2, minimumFetchInterval, fetchHandler);
        // Order matters: the fetch continues the current task, activation runs on configForFetch.c
        // after it, and only then is the result handed to the wrapper around resultCallback.
        h8.o_2 fetchTask = currentTask.e(fetchHandler.c, fetchContinuation).l(new ga.a_2(8));
        ya.a_2 activation = new ya.a_2(configForFetch);
        fetchTask.j(configForFetch.c, activation).k(new q0.b_2(8, resultCallback));
    }

    /**
     * After the null check this always throws UnsupportedOperationException; callers must use
     * read(String, Class) instead.
     */
    public final <T> T read(String str) {
        fc.Intrinsics.checkNotNullParameter("param", str);
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Picks the lookup by exact class: String, Boolean, Long, Integer, Double, Float, then
     * anything else. Primitive class objects such as int.class do not equal the boxed classes, so
     * they fall to the last branch.
     */
    public final <T> T read(String str, Class<T> cls) {
        Object result;
        fc.Intrinsics.checkNotNullParameter("param", str);
        fc.Intrinsics.checkNotNullParameter("returnType", cls);
        if (fc.Intrinsics.areEqual(cls, String.class)) {
            result = this.remoteConfig.c(str);
        } else {
            boolean z = true;
            if (fc.Intrinsics.areEqual(cls, Boolean.class)) {
                za.f_2 handler = this.remoteConfig.h;
                za.b_2 primaryCache = handler.c;
                String primaryValue = za.f_2.c(primaryCache, str);
                Pattern falsePattern = za.f_2.f;
                Pattern truePattern = za.f_2.e;
                // Check the primary cache first, then the fallback cache
                resolved: {
                    if (primaryValue != null) {
                        if (truePattern.matcher(primaryValue).matches()) {
                            handler.a(za.f_2.b(primaryCache), str);
                            break resolved;
                        }
                        if (falsePattern.matcher(primaryValue).matches()) {
                            handler.a(za.f_2.b(primaryCache), str);
                            z = false;
                            break resolved;
                        }
                    }
                    String fallbackValue = za.f_2.c(handler.d, str);
                    if (fallbackValue != null) {
                        // In the fallback, a true match keeps z true and anything else yields
                        // false. A value matching neither pattern, or no value at all, is also
                        // passed to za.f_2.d with the type name.
                        if (!truePattern.matcher(fallbackValue).matches()) {
                            if (!falsePattern.matcher(fallbackValue).matches()) {
                                za.f_2.d(str, "Boolean");
                            }
                            z = false;
                        }
                    } else {
                        za.f_2.d(str, "Boolean");
                        z = false;
                    }
                }
                result = z;
            } else if (fc.Intrinsics.areEqual(cls, Long.class)) {
                result = Long.valueOf(this.remoteConfig.b(str));
            } else if (fc.Intrinsics.areEqual(cls, Integer.class)) {
                // The long is narrowed by a plain cast that keeps the low 32 bits: 4294967297
                // becomes 1, and 2147483648 becomes -2147483648.
                result = Integer.valueOf((int) this.remoteConfig.b(str));
            } else if (fc.Intrinsics.areEqual(cls, Double.class)) {
                result = Double.valueOf(this.remoteConfig.a(str));
            } else if (fc.Intrinsics.areEqual(cls, Float.class)) {
                // The double lookup is narrowed the same way, so values beyond float range become
                // infinity.
                result = Float.valueOf((float) this.remoteConfig.a(str));
            } else {
                String value = this.remoteConfig.c(str);
                // When mc.m_2.Z reports true for the value, the result is null. Otherwise Gson's
                // toJson writes the string out with cls as the type, and the written text is the
                // result; an IOException is rethrown as JsonIOException.
                if ((!mc.m_2.Z(value) ? value : null) != null) {
                    com.google.gson.Gson gson = this.gson;
                    gson.getClass();
                    StringWriter stringWriter = new StringWriter();
                    try {
                        gson.toJson(value, cls, gson.newJsonWriter(stringWriter));
                    } catch (IOException e) {
                        throw new com.google.gson.JsonIOException(e);
                    }
                    result = stringWriter.toString();
                } else {
                    result = null;
                }
            }
        }
        // The cast is unchecked, so a mismatch between the result and T shows up only where the
        // caller uses it.
        return (T) result;
    }
}
