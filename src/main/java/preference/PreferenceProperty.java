/*
 * General holder of seven untyped fields whose meaning depends on which constructor filled them.
 * The SharedPreferences constructor sets it up as one preference: read, readRaw, update and write
 * go through the stored converter functions and keep a value state current, with a registered
 * PreferenceChangeListener covering changes made elsewhere. The InstallationEntry constructor and
 * setStatus use it as a builder that build() turns back into an entry. Other constructors prepare
 * data for createRequest or for ad/WebView code. Each method casts fields to the types only its
 * matching constructor stores, so a method called on an instance made by another constructor may
 * fail at a cast.
 */
package preference;

import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import base.UnmatchedTypeException;

import clientinfo.ClientDetails;

import com.google.android.gms.internal.ads.c41;
import com.google.android.gms.internal.ads.e41;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.x41;

import kotlin.jvm.functions.Function1;

import installations.InstallationEntry;
import installations.RegistrationState;

import intro.IntroCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lookup.CompactMap;

import state.ValueStates;

import valueflow.MutableValue;
import valueflow.ValueState;

public final class PreferenceProperty {
    /**
     * In the preference role, preferences holds the SharedPreferences and key its key. converter
     * maps a raw stored value to a value, and defaultValue maps a value back to a raw storable
     * form. flow and cached hold the same value state, and listener holds the change listener.
     */
    public Object cached;
    public Object converter;
    public Object defaultValue;
    public Object flow;
    public Object key;
    public Object listener;
    public Object preferences;

    public PreferenceProperty(int kind) {
        // Kind 3 fills in empty defaults and kind 5 two empty maps; every other kind leaves all
        // seven fields null.
        if (kind == 3) {
            this.converter = new mi1(7);
            c41 sharedDefault = e41.J;
            x41 emptyList = x41.M;
            this.defaultValue = Collections.emptyList();
            this.flow = emptyList;
            this.cached = new mi1(12);
            this.listener = v7_2.a;
        } else if (kind == 5) {
            this.cached = new CompactMap(0);
            this.listener = new CompactMap(0);
        }
    }

    /**
     * Collects the name of each missing required field into one message; for example, a null
     * status and a null expiry give "Missing required properties: registrationStatus
     * expiresInSecs". Key, both tokens and details may stay null.
     */
    public final InstallationEntry build() {
        String str = "";
        if (((RegistrationState) this.preferences) == null) {
            str = " registrationStatus";
        }
        if (((Long) this.flow) == null) {
            str = str.concat(" expiresInSecs");
        }
        if (((Long) this.cached) == null) {
            str = IntroCondition.append(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            return new InstallationEntry((String) this.key, (RegistrationState) this.preferences, (String) this.converter, (String) this.defaultValue, (Long) this.flow, (Long) this.cached, (String) this.listener);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final Object read() {
        // The raw stored value, or the default worked out by readRaw, is passed through the
        // converter.
        return ((Function1) this.converter).invoke(readRaw());
    }

    /**
     * For a missing key the default is converter(null) mapped back to raw form by defaultValue, so
     * read() then returns converter(defaultValue(converter(null))).
     */
    public final Object readRaw() {
        Object obj = ((SharedPreferences) this.preferences).getAll().get((String) this.key);
        if (obj == null) {
            return ((Function1) this.defaultValue).invoke(((Function1) this.converter).invoke(null));
        }
        return obj;
    }

    /**
     * Rejecting null here keeps build() from reporting a missing status later.
     */
    public final void setStatus(RegistrationState registrationState) {
        if (registrationState == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.preferences = registrationState;
    }

    public final void update(Object obj) {
        // The value is first mapped to its raw storable form, then written and published.
        write(((Function1) this.defaultValue).invoke(obj));
    }

    /**
     * Only Boolean, String, Integer, Long and Float can be stored; null removes the key, and any
     * other type throws before anything is stored or published.
     */
    public final void write(Object obj) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.preferences).edit();
        if (obj instanceof Boolean) {
            edit.putBoolean((String) this.key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            edit.putString((String) this.key, (String) obj);
        } else if (obj instanceof Integer) {
            edit.putInt((String) this.key, ((Number) obj).intValue());
        } else if (obj instanceof Long) {
            edit.putLong((String) this.key, ((Number) obj).longValue());
        } else if (obj instanceof Float) {
            edit.putFloat((String) this.key, ((Number) obj).floatValue());
        } else if (obj == null) {
            edit.remove((String) this.key);
        } else {
            throw new UnmatchedTypeException();
        }
        // apply() changes the in-memory preferences at once and writes to disk in the background.
        // The state published next uses the same converter, so when the converter gives equal
        // results for equal input, the change listener finds an equal value and leaves the state
        // alone.
        edit.apply();
        MutableValue mutableValue = (MutableValue) this.flow;
        Object invoke = ((Function1) this.converter).invoke(obj);
        ((ValueState) mutableValue).publish(invoke);
    }

    public PreferenceProperty(String key, String preferences, String converter, String defaultValue, String flow, String cached, ClientDetails listener) {
        this.key = key;
        this.preferences = preferences;
        this.converter = converter;
        this.defaultValue = defaultValue;
        this.flow = flow;
        this.cached = cached;
        this.listener = listener;
    }

    /**
     * preferences, key and both functions must be set before read() runs, because read() uses all
     * four.
     */
    public PreferenceProperty(SharedPreferences sharedPreferences, String str, Function1 converter, Function1 defaultValue) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.converter = converter;
        this.defaultValue = defaultValue;
        Object state = ValueStates.create(read());
        this.cached = state;
        this.flow = state;
        // SharedPreferences keeps only weak references to its listeners, so storing the listener
        // in a field keeps it reachable for as long as this property is.
        PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this);
        this.listener = preferenceChangeListener;
        ((SharedPreferences) this.preferences).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    /**
     * The media info is built only when a Uri is stored; a null key becomes an empty string.
     */
    public final k9_2 createRequest() {
        o6_2 mediaInfo;
        Uri uri = (Uri) this.preferences;
        if (uri != null) {
            mediaInfo = new o6_2(uri, (List) this.defaultValue, (e41) this.flow);
        } else {
            mediaInfo = null;
        }
        String str = (String) this.key;
        if (str == null) {
            str = "";
        }
        return new k9_2(str, new v3_2(0), mediaInfo, new v5_2(), tb_2.z, (v7_2) this.listener);
    }

    public PreferenceProperty(pi piVar, WebView webView, String str, String str2, ey0 ey0) {
        // Starts with an empty list and an empty map, held in defaultValue and flow.
        this.defaultValue = new ArrayList();
        this.flow = new HashMap();
        this.preferences = piVar;
        this.converter = webView;
        this.listener = ey0;
        this.cached = str;
        this.key = str2;
    }

    /**
     * Each entry field goes into the slot whose value build() passes to the same constructor
     * position, so build() on this instance recreates an entry with the same field values.
     */
    public PreferenceProperty(InstallationEntry entry) {
        this.key = entry.identifier;
        this.preferences = entry.registrationState;
        this.converter = entry.firstToken;
        this.defaultValue = entry.secondToken;
        this.flow = entry.expiresInSecs;
        this.cached = entry.tokenCreationEpochInSecs;
        this.listener = entry.details;
    }
}
