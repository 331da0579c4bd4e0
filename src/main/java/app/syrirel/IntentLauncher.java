/*
 * Implements several unrelated callback interfaces in one class, with the int `type` chosen at
 * construction deciding which branch create, asInterface and compareModules take. Static helpers
 * launch ad-related intents: launchOverlayIntent turns launcher info into a VIEW intent and hands
 * it to launchIntent. launchIntent starts it through the ads runtime utilities and reports the
 * outcome to the optional listeners. Other helpers build a fixed settings snapshot and obtain the
 * WebView cookie manager. Many other interface methods are no-ops or return constants.
 */
package app.syrirel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import b7.BinderConverter;

import com.android.billingclient.api.k_2;
import com.google.android.gms.ads.internal.util.m0_2;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.ads.zu;
import com.google.gson.internal.ObjectConstructor;

import d8.Component;
import d8.ComponentHolder;
import d8.Components;
import d8.BelmeNixBinding;

import h8.Task;

import java.util.TreeSet;

import l0.SessionLimits;

import org.json.JSONObject;

import ads.bootstrap.TimeSource;

import x6.AdsRuntime;

import y6.AdLoaderBuilderCreatorProxy;

public class IntentLauncher implements BinderConverter, app.loader.ModuleVersionPolicy, BelmeNixBinding, h8.TaskContinuation, ba.AnalyticsLogger, ea.LogStore, ja.SettingsParser, ObjectConstructor {

    /**
     * Read only by the switches in create, asInterface and compareModules. Any value without its
     * own case falls to each switch's default branch.
     */
    public int type;
    public static IntentLauncher instance;

    public IntentLauncher() {
        this.type = 12;
    }

    public IntentLauncher(int i) {
        this.type = i;
    }

    /**
     * The argument only picks this constructor. Types 20, 23 and 26 have no case in any switch, so
     * they all take the default branches.
     */
    public IntentLauncher(AdsHelper adsHelper) {
        this.type = 20;
    }

    public IntentLauncher(VariantTwentyThreeKey key) {
        this(23);
    }

    public IntentLauncher(VariantTwentySixKey key) {
        this(26);
    }

    /**
     * The snapshot expires one hour (3,600,000 ms) after the current wall-clock time. Its other
     * values are fixed: limits 8 and 4, flags (true, false), 10.0, 1.2 and 60.
     */
    public static ja.SettingsSnapshot createRetryPolicy(TimeSource timeSource) {
        SessionLimits sessionLimits = new SessionLimits(8, 4);
        k_2 featureFlags = new k_2(true, false);
        // Only forces a NullPointerException for a null timeSource; the time itself comes from
        // System.currentTimeMillis.
        timeSource.getClass();
        return new ja.SettingsSnapshot(System.currentTimeMillis() + 3600000, sessionLimits, featureFlags, 10.0d, 1.2d, 60);
    }

    public static CookieManager getCookieManager() {
        m0_2 util = AdsRuntime.instance.util;
        int myUid = android.os.Process.myUid();
        // Root and system UIDs get no cookie manager
        if (myUid == 0 || myUid == 1000) {
            return null;
        } else {
            // Any Throwable from getInstance is logged and reported to the runtime's error
            // reporter, and the caller gets null instead of an exception.
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                v7.AdLogger.logError("Failed to obtain CookieManager.", th);
                AdsRuntime.instance.errorReporter.f("ApiLevelUtil.getCookieManager", th);
                return null;
            }
        }
    }

    /**
     * Has two paths. With launchByUri, the intent's data URI goes to m0_2.D, which yields a result
     * code; an ActivityNotFoundException maps to code 6. Otherwise the intent is started directly,
     * and success or failure is reported through onLaunchResult. launchListener is notified only
     * when no exception was thrown.
     */
    public static final boolean launchIntent(Context context, Intent intent, a7.OverlayLaunchListener launchListener, a7.LaunchResultListener resultListener, boolean launchByUri, he0 tracker, String str) {
        boolean flagEnabled = false;
        if (launchByUri) {
            Uri data = intent.getData();
            int i;
            try {
                AdsRuntime.instance.util.getClass();
                i = m0_2.D(context, data);
                if (launchListener != null) {
                    launchListener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                v7.AdLogger.logWarning(e.getMessage());
                i = 6;
            }
            // The code reaches the listener even after a failed launch, so it always sees 6 in
            // that case.
            if (resultListener != null) {
                resultListener.onResultCode(i);
            }
            // Only code 5 counts as success. For example, code 6 from the catch above returns
            // false.
            return i == 5 ? true : flagEnabled;
        }
        try {
            v7.AdLogger.logDebug("Launching an intent: " + intent.toURI());
            // With flag li.Fc on, the launch goes through m0_2.t, which also receives the tracker
            // and str. Otherwise the plain m0_2.q is used.
            if (((Boolean) y6.AdClientConfig.instance.flags.a(li.Fc)).booleanValue()) {
                flagEnabled = true;
            }
            if (flagEnabled) {
                m0_2 util2 = AdsRuntime.instance.util;
                m0_2.t(context, intent, tracker, str);
            } else {
                m0_2 util3 = AdsRuntime.instance.util;
                m0_2.q(context, intent);
            }
            if (launchListener != null) {
                launchListener.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            v7.AdLogger.logWarning(e2.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    /**
     * A null info is logged and returns false. A ready-made intent in info is launched unchanged.
     * Otherwise a VIEW intent is assembled from the url, mime type, package, component and flags.
     * A missing url or a malformed component name stops the method before anything is launched.
     */
    public static final boolean launchOverlayIntent(Context context, a7.LauncherIntentInfo info, a7.OverlayLaunchListener launchListener, a7.LaunchResultListener resultListener, he0 tracker, String str) {
        String message;
        if (info == null) {
            message = "No intent data for launcher overlay.";
        } else {
            // Runs before any of the configuration flag lookups below and in launchIntent.
            li.a(context);
            Intent intent = info.intent;
            if (intent != null) {
                return launchIntent(context, intent, launchListener, resultListener, info.launchByUri, tracker, str);
            }
            Intent intent2 = new Intent();
            String url = info.url;
            if (TextUtils.isEmpty(url)) {
                message = "Open GMSG did not contain a URL.";
            } else {
                String mimeType = info.mimeType;
                // setDataAndType is used only when a mime type is given, so both data and type are
                // set together.
                if (TextUtils.isEmpty(mimeType)) {
                    intent2.setData(Uri.parse(url));
                } else {
                    intent2.setDataAndType(Uri.parse(url), mimeType);
                }
                intent2.setAction("android.intent.action.VIEW");
                String packageName = info.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    intent2.setPackage(packageName);
                }
                String componentName = info.componentName;
                if (!TextUtils.isEmpty(componentName)) {
                    // The split limit of 2 keeps any further slashes in the class part. "pkg/.Cls"
                    // gives ["pkg", ".Cls"], and "a/b/c" gives ["a", "b/c"]. A name with no slash
                    // yields one element and is rejected.
                    String[] split = componentName.split("/", 2);
                    if (split.length < 2) {
                        message = "Could not parse component name from open GMSG: ".concat(componentName);
                        v7.AdLogger.logWarning(message);
                        return false;
                    } else {
                        intent2.setClassName(split[0], split[1]);
                    }
                }
                String flags = info.intentFlags;
                if (!TextUtils.isEmpty(flags)) {
                    // Unparseable flags leave i at 0, so addFlags(0) adds nothing and the launch
                    // still proceeds.
                    int i = 0;
                    try {
                        i = Integer.parseInt(flags);
                    } catch (NumberFormatException e) {
                        v7.AdLogger.logWarning("Could not parse intent flags.");
                    }
                    intent2.addFlags(i);
                }
                // li.r4 is checked first and takes precedence. It adds a fixed flag and the
                // custom-tabs user opt-out extra. Only when r4 is off can li.q4 route the intent
                // through m0_2.F.
                if (((Boolean) y6.AdClientConfig.instance.flags.a(li.r4)).booleanValue()) {
                    intent2.addFlags(268435456);
                    intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else if (((Boolean) y6.AdClientConfig.instance.flags.a(li.q4)).booleanValue()) {
                    m0_2 util = AdsRuntime.instance.util;
                    m0_2.F(context, intent2);
                }
                return launchIntent(context, intent2, launchListener, resultListener, info.launchByUri, tracker, str);
            }
        }
        v7.AdLogger.logWarning(message);
        return false;
    }

    @Override
    public final Object create() {
        // Type 18 yields a new empty component, and 19 yields the shared default component itself.
        // Every other type wraps that shared default in a new ComponentHolder on each call.
        switch (this.type) {
            case 18:
                return new d8.EmptyComponent();
            case 19:
                Component component = Components.defaultComponent;
                wv0.J(component);
                return component;
            default:
                Component component2 = Components.defaultComponent;
                wv0.J(component2);
                return new ComponentHolder(component2);
        }
    }

    @Override
    public final Object asInterface(Object obj) {
        // Each case follows the usual binder pattern. A null binder gives null. An in-process
        // implementation registered under the case's descriptor is returned directly. Otherwise a
        // proxy wrapping the binder is created. Types 6, 7 and 8 pick three creators, and every
        // other type gets the native ad view delegate creator.
        switch (this.type) {
            case 6:
                IBinder iBinder = (IBinder) obj;
                int i = mr.I;
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                if (queryLocalInterface2 instanceof nr) {
                    return (nr) queryLocalInterface2;
                }
                return new lr(iBinder);
            case 7:
                IBinder iBinder2 = (IBinder) obj;
                int i2 = av.I;
                if (iBinder2 == null) {
                    return null;
                }
                IInterface queryLocalInterface3 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                if (queryLocalInterface3 instanceof bv) {
                    return (bv) queryLocalInterface3;
                }
                return new zu(iBinder2);
            case 8:
                IBinder iBinder3 = (IBinder) obj;
                if (iBinder3 == null) {
                    return null;
                }
                IInterface queryLocalInterface4 = iBinder3.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                if (queryLocalInterface4 instanceof AdLoaderBuilderCreatorProxy) {
                    return (AdLoaderBuilderCreatorProxy) queryLocalInterface4;
                }
                return new AdLoaderBuilderCreatorProxy(iBinder3);
            default:
                IBinder iBinder4 = (IBinder) obj;
                int i3 = yk.I;
                if (iBinder4 == null) {
                    return null;
                }
                IInterface queryLocalInterface5 = iBinder4.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                if (queryLocalInterface5 instanceof zk) {
                    return (zk) queryLocalInterface5;
                }
                return new xk(iBinder4);
        }
    }

    @Override
    public final void clear() {
    }

    @Override
    public final app.loader.ModuleSelection compareModules(Context context, String str, app.loader.ModuleVersions versions) {
        switch (this.type) {
            // Prefers remote: the remote version, queried with true, is tried first. A local
            // version is read only when the remote is 0. If both are 0, selection is left at
            // whatever ModuleSelection starts with.
            case 14:
                app.loader.ModuleSelection selection = new app.loader.ModuleSelection();
                int remoteVersion = versions.getRemoteVersion(context, str, true);
                selection.remoteVersion = remoteVersion;
                if (remoteVersion != 0) {
                    selection.selection = 1;
                } else {
                    int localVersion = versions.getLocalVersion(context, str);
                    selection.localVersion = localVersion;
                    if (localVersion != 0) {
                        selection.selection = -1;
                    }
                }
                return selection;
            case 15:
                // Considers only the remote version, queried with false. If it is 0, selection
                // keeps its initial value.
                app.loader.ModuleSelection selection2 = new app.loader.ModuleSelection();
                int remoteVersion2 = versions.getRemoteVersion(context, str, false);
                selection2.remoteVersion = remoteVersion2;
                if (remoteVersion2 != 0) {
                    selection2.selection = 1;
                }
                return selection2;
            case 16:
                // The local version is read first, and the remote query passes false only when a
                // local version exists. Both 0 gives 0. Otherwise the higher version wins, and a
                // tie goes to local: local 3 and remote 3 gives -1.
                app.loader.ModuleSelection selection3 = new app.loader.ModuleSelection();
                int localVersion2 = versions.getLocalVersion(context, str);
                selection3.localVersion = localVersion2;
                int remoteVersion3 = localVersion2 != 0 ? versions.getRemoteVersion(context, str, false) : versions.getRemoteVersion(context, str, true);
                selection3.remoteVersion = remoteVersion3;
                int i2 = selection3.localVersion;
                int i3 = 0;
                if (i2 != 0 || remoteVersion3 != 0) {
                    if (i2 >= remoteVersion3) {
                        i3 = -1;
                    } else {
                        i3 = 1;
                    }
                }
                selection3.selection = i3;
                return selection3;
            default:
                app.loader.ModuleSelection selection4 = new app.loader.ModuleSelection();
                int localVersion3 = versions.getLocalVersion(context, str);
                selection4.localVersion = localVersion3;
                int remoteVersion4 = localVersion3 != 0 ? versions.getRemoteVersion(context, str, false) : versions.getRemoteVersion(context, str, true);
                selection4.remoteVersion = remoteVersion4;
                int i4 = selection4.localVersion;
                int i5 = 0;
                if (i4 != 0 || remoteVersion4 != 0) {
                    // Same as type 16 except that ties go to remote. Local 3 and remote 3 gives 1
                    // here, and local 0 with remote 2 also gives 1.
                    if (remoteVersion4 >= i4) {
                        i5 = 1;
                    } else {
                        i5 = -1;
                    }
                }
                selection4.selection = i5;
                return selection4;
        }
    }

    @Override
    public final ja.SettingsSnapshot parseConfig(TimeSource timeSource, JSONObject jSONObject) {
        // The JSON content is not read; every call returns the same fixed snapshot with a fresh
        // one-hour expiry.
        return createRetryPolicy(timeSource);
    }

    @Override
    public final String getSource() {
        return null;
    }

    @Override
    public final void onEvent(String str, long j) {
    }

    /**
     * Returns 1.0 whatever the arguments are.
     */
    public float getScale(float f, float f1) {
        return 1.0f;
    }

    @Override
    public final Object onSettingsFetched(Task task) {
        // A failed task is logged together with its exception. Both outcomes return null.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // The skip message is written only when debug logging (level 3) is enabled for the
        // Crashlytics tag. The bundle itself is not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    @Override
    public final Object construct() {
        // Supplies a new, empty TreeSet on every call, so elements are ordered by their natural
        // ordering.
        return new TreeSet();
    }
}
