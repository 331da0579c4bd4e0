/*
 * Static helpers and a set of stateless interface implementations for ads, views, navigation,
 * lifecycle, logging, JSON colour parsing and report encoding. createAdRequest merges per-request
 * AdRequestParams with the global AdConfig, and it walks the call stack to find the class that
 * called loadAd. The navigation helpers build back stack entries, fetch the BackStackViewModel
 * from a store owner and cache navigator names in the shared SingleDeviceViewHolder.navigatorNames
 * map. The instance methods keep no state, so every static AppHelper constant behaves the same.
 * Logging goes to the "FirebaseCrashlytics" tag and is gated by isLoggable or isLevelEnabled.
 */
package app.support;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.measurement.internal.k2_2;
import com.google.android.gms.measurement.internal.m2_2;

import actions.ClickAction;

import navigation.NavType;
import navigation.DefaultNavType;
import navigation.NavBackStackEntry;
import navigation.RouteNode;
import navigation.BackStackViewModel;
import navigation.SingleDeviceViewHolder;
import navigation.NavigatorName;
import navigation.NavViewModels;

import functions.DoneCallback;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import menu.ConfigProvider;
import menu.Payload;

import parsing.FieldSource;

import json.JsonReader;
import json.JsonException;

import features.FeatureProvider;

import webview.ProviderFactory;

import config.EncoderConfig;

import encoders.EncoderRegistry;

import reports.AppInfo;
import reports.AppInfoEncoder;
import reports.AppInfoValue;
import reports.Device;
import reports.DeviceEncoder;
import reports.DeviceValue;
import reports.LogEncoder;
import reports.LogEvent;
import reports.LogEventValue;
import reports.Report;
import reports.ReportEncoder;
import reports.ReportValue;
import reports.Session;
import reports.SessionEncoder;
import reports.SessionValue;
import reports.ThreadEncoder;
import reports.ThreadInfo;
import reports.ThreadInfoValue;

import viewmodel.ViewModelFactory;
import viewmodel.CreationExtras;

import provider.Completable;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.xmlpull.v1.XmlPullParserException;

import conversion.Converter;

import ads.AdRequest;
import ads.AdRequestParams;
import ads.AdSdkManager;
import ads.AdGlobals;

import adconfig.AdConfig;

import adutil.AdUtils;

public class AppHelper implements ConfigProvider, com.google.android.gms.measurement.internal.d_2, k2_2, FieldSource, FeatureProvider, ProviderFactory, EncoderConfig {
    /**
     * AppHelper declares no instance fields, so each of these constants is an interchangeable
     * stateless instance that differs only in the name its callers use.
     */
    public static final AppHelper NOOP_LOGGER = new AppHelper();
    public static final AppHelper NOOP_TRACKER = new AppHelper();
    public static final AppHelper NOOP_REPORTER = new AppHelper();
    public static final AppHelper NOOP_LISTENER = new AppHelper();
    public static final AppHelper NOOP_SCHEDULER = new AppHelper();
    public static final AppHelper NOOP_CACHE = new AppHelper();
    /**
     * Shared zero-length array returned by getEmptyArray, so callers get the same instance instead
     * of a new allocation.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final AppHelper NOOP_PARSER = new AppHelper();
    public static final AppHelper NOOP_FORMATTER = new AppHelper();
    public static final AppHelper NOOP_PROVIDER = new AppHelper();
    /**
     * The two shared converters differ only in the int passed to their constructor.
     */
    public static final Converter DEFAULT_CONVERTER = new Converter(0);
    public static final Converter ALTERNATE_CONVERTER = new Converter(1);
    public static final AppHelper NOOP_WRITER = new AppHelper();
    public static final AppHelper NOOP_MONITOR = new AppHelper();
    public static final AppHelper NOOP_CONVERTER = new AppHelper();

    public AppHelper() {
    }

    /**
     * Ignores its argument and builds the same stateless object as the no-arg constructor.
     */
    public AppHelper(Object ignored) {
    }

    /**
     * Returns true only for a non-null string with at least one character, so both null and ""
     * give false.
     */
    public static boolean isNonEmpty(String source) {
        return source != null && source.length() > 0;
    }

    public static AdRequest createAdRequest(Context context, AdRequestParams params) {
        // Throws NullPointerException right away when params is null, before any config or stack
        // lookups run.
        params.getClass();
        Set set = params.keywords;
        // The keyword set is copied into an unmodifiable list, or left null when it is empty, so
        // the request never carries an empty keyword list.
        List unmodifiableList = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList(set)) : null;
        AdConfig adConfig = AdSdkManager.instance().config;
        AdUtils adUtils = AdGlobals.INSTANCE.utils;
        String testDeviceId = AdUtils.getTestDeviceId(context);
        // The device counts as a test device if its id appears in the request's own list or in the
        // global config's list.
        boolean isTestDevice = params.testDevices.contains(testDeviceId) || new ArrayList(adConfig.testDeviceIds).contains(testDeviceId);
        String name = AdMobAdapter.class.getName();
        Bundle bundle = params.networkExtras.getBundle(name);
        Context applicationContext = context.getApplicationContext();
        String callerClass = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            boolean found = false;
            String className = null;
            int i = 0;
            // Finds the class that called one of the known loadAd methods
            while (true) {
                // Stops one frame before the end so that stackTrace[i + 1] is always in range;
                // index i + 1 is the frame that called the matching loadAd.
                if (i + 1 >= stackTrace.length) {
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (AdUtils.AD_CLASS_1.equalsIgnoreCase(className) || AdUtils.AD_CLASS_2.equalsIgnoreCase(className) || AdUtils.AD_CLASS_3.equalsIgnoreCase(className) || AdUtils.AD_CLASS_4.equalsIgnoreCase(className) || AdUtils.AD_CLASS_5.equalsIgnoreCase(className) || AdUtils.AD_CLASS_6.equalsIgnoreCase(className))) {
                    className = stackTrace[i + 1].getClassName();
                    found = true;
                    break;
                }
                i++;
            }
            // Without a match, className holds the last frame inspected, so it is taken as the
            // caller only when a loadAd frame was found.
            if (found) {
                callerClass = className;
            }
            if (packageName != null) {
                // Keeps at most the first three segments of the package name
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    for (int i2 = 2; i2 > 0 && stringTokenizer.hasMoreElements(); i2--) {
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // A caller inside the app's own package prefix is dropped, so callerClass stays
                // non-null only for loadAd calls made from classes outside that prefix.
                if (callerClass == null || callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                callerClass = null;
            }
        }
        boolean designedForFamilies = params.designedForFamilies;
        AdConfig adConfig2 = AdSdkManager.instance().config;
        // Takes the larger of the request and global values; a request value of 0 with a global
        // value of 1 gives 1.
        int max = Math.max(params.childDirectedTag, adConfig2.childDirectedTag);
        String contentRating = adConfig2.maxContentRating;
        // A null global rating is replaced with "" so that the list compared below holds a
        // non-null string.
        if (contentRating == null) {
            contentRating = "";
        }
        // Category exclusions and neighboring content URLs are copied into new lists, so later
        // changes to params do not reach the built request.
        return new AdRequest(8, -1L, bundle, -1, unmodifiableList, isTestDevice, max, false, null, null, null, null, params.networkExtras, params.customTargeting, Collections.unmodifiableList(new ArrayList(params.categoryExclusions)), null, callerClass, designedForFamilies, null, adConfig2.underAgeTag, (String) Collections.max(Arrays.asList(null, contentRating), new ordering.LengthComparator(10)), new ArrayList(params.neighboringContentUrls), params.httpTimeout, null, adConfig2.personalizationState.value, params.requestOption);
    }

    /**
     * Maps a view to a state code: VISIBLE gives 2, GONE gives 3 and INVISIBLE gives 4. The alpha
     * test runs first so that a VISIBLE view with alpha 0 also gives 4 rather than 2, and any
     * other visibility value throws.
     */
    public static int getViewVisibilityState(View view) {
        if ((view.getAlpha() == 0.0f) && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return 3;
        }
        if (visibility == View.INVISIBLE) {
            return 4;
        }
        if (visibility == View.VISIBLE) {
            return 2;
        }
        throw new IllegalArgumentException(ej0.j("Unknown visibility ", visibility));
    }

    public static NavType resolveType(TypedValue typedValue, NavType navType, DefaultNavType defaultNavType, String typeName, String foundName) throws XmlPullParserException {
        // A null navType resolves to the default type and the default type passes through
        // unchanged. Any other type throws an exception whose message shows both names and the
        // typed value's data.
        if (navType == null || navType == defaultNavType) {
            return navType == null ? defaultNavType : navType;
        }
        throw new XmlPullParserException(androidx.appcompat.app.k_2.r("Type is ", typeName, " but found ", foundName, ": ").append(typedValue.data).toString());
    }

    public static NavBackStackEntry createBackStackEntry(dk context, RouteNode node, Bundle bundle, Lifecycle.State state, BackStackViewModel viewModel) {
        // Each entry gets a fresh random UUID as its id, so two entries built for the same node
        // and bundle still get different ids.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValue("toString(...)", uuid);
        Intrinsics.checkParameter("hostLifecycleState", state);
        return new NavBackStackEntry(context, node, bundle, state, viewModel, uuid, null);
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Intrinsics.checkParameter("activity", activity);
        Intrinsics.checkParameter("event", event);
        // The event is forwarded only when the activity's lifecycle is a LifecycleRegistry; in
        // every other case the call does nothing.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static String encodeUri(String str) {
        Intrinsics.checkParameter("s", str);
        // With no allowed characters passed, Uri.encode keeps only letters, digits and its
        // unreserved set and escapes the rest as UTF-8 octets, so "a b/c" becomes "a%20b%2Fc".
        String encode = Uri.encode(str, null);
        Intrinsics.checkExpressionValue("encode(...)", encode);
        return encode;
    }

    public static BackStackViewModel getViewModelProvider(ViewModelStoreOwner viewModelStoreOwner) {
        ViewModelFactory factory = NavViewModels.FACTORY;
        CreationExtras creationExtras = CreationExtras.EMPTY;
        Intrinsics.checkParameter("factory", factory);
        Intrinsics.checkParameter("extras", creationExtras);
        Completable completable = new Completable(viewModelStoreOwner, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BackStackViewModel.class);
        String qualifiedName = ClickAction.qualifiedName(modelClass);
        if (qualifiedName != null) {
            // The key is the ViewModelProvider default-key prefix plus the class's qualified name,
            // so each lookup for this class in the same store uses one fixed key.
            return (BackStackViewModel) completable.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
        }
        // Reached when the class has no qualified name, as with local and anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    public static String getNavigatorName(Class cls) {
        String annotationName;
        LinkedHashMap linkedHashMap = SingleDeviceViewHolder.navigatorNames;
        String name = (String) linkedHashMap.get(cls);
        // Only successful lookups are cached, so a class without a usable annotation repeats the
        // reflection and throws on every call.
        if (name == null) {
            NavigatorName navigatorName = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            if (navigatorName == null) {
                annotationName = null;
            } else {
                annotationName = navigatorName.value();
            }
            // An annotation with an empty value is rejected the same way as a missing annotation.
            if (isNonEmpty(annotationName)) {
                linkedHashMap.put(cls, annotationName);
                name = annotationName;
            } else {
                throw new IllegalArgumentException(("No @Navigator.Name annotation found for " + cls.getSimpleName()).toString());
            }
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    public static void injectLifecycleFragment(Activity activity) {
        Intrinsics.checkParameter("activity", activity);
        // On API 29 and later the lifecycle callbacks are registered on the activity as well; the
        // report fragment below is added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            androidx.appcompat.widget.p1_2.i(activity, new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps the fragment from being added twice. executePendingTransactions
        // commits the add at once, so an immediate second call already finds the fragment by its
        // tag.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public void checkNotInterrupted() throws InterruptedIOException {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValue("Thread.currentThread()", currentThread);
        // isInterrupted reads the flag without clearing it, so the thread stays marked as
        // interrupted after the exception is thrown.
        if (currentThread.isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }

    public void logDebug(String s) {
        // Level 3 is Log.DEBUG, which is below the always-on threshold in isLoggable, so debug
        // output appears only when the tag is enabled.
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", s, null);
        }
    }

    public void logVerbose(String s) {
        // Level 2 is Log.VERBOSE and is gated the same way as debug output.
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", s, null);
        }
    }

    public void logWarning(String s, Exception exception) {
        // Level 5 is Log.WARN, which is at or above 4, so warnings are always passed to Log.w
        // together with the exception.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", s, exception);
        }
    }

    @Override
    public Object a() {
        List list = m2_2.a;
        ((x6_2) v6_2.J.a()).getClass();
        return (Long) x6_2.n.b();
    }

    @Override
    public void onEventRecorded(Payload payload, boolean enabled) {
    }

    @Override
    public String c(String first, String second) {
        // Always returns null, whatever the arguments.
        return null;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Throws on every call.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object parseColor(JsonReader jsonReader, float scale) throws JsonException {
        // When peek returns 1 the numbers are wrapped, and beginArray and endArray bracket them;
        // otherwise the three or four numbers are read directly.
        boolean inArray = jsonReader.peek() == 1;
        if (inArray) {
            jsonReader.beginArray();
        }
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        double alpha;
        // The alpha component is optional and defaults to fully opaque
        if (jsonReader.peek() == 7) {
            alpha = jsonReader.nextDouble();
        } else {
            alpha = 1.0d;
        }
        if (inArray) {
            jsonReader.endArray();
        }
        // Components are read as fractions only when red, green and blue are all at most 1, and
        // alpha is scaled only when it is also at most 1. For [1, 0.5, 0] the values become 255,
        // 127.5 and 0 with alpha 255, and the int casts truncate 127.5 to 127.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public String[] getEmptyArray() {
        return EMPTY_STRINGS;
    }

    public boolean isLoggable(int level) {
        // Levels 4 and up (INFO, WARN, ERROR, ASSERT) always pass; lower levels pass only when
        // Log.isLoggable enables them for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Throws on every call, like createWebView.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    public void configureEncoders(EncoderRegistry encoderRegistry) {
        // The cast requires the registry to be an EncoderConfigBuilder; any other EncoderRegistry
        // fails here with ClassCastException.
        jsonencoding.EncoderConfigBuilder builder = (jsonencoding.EncoderConfigBuilder) encoderRegistry;
        ReportEncoder reportEncoder = ReportEncoder.INSTANCE;
        // Each encoder is registered for both the report type and its Value class, so either class
        // is serialised by the same encoder instance.
        builder.registerEncoder(Report.class, reportEncoder);
        builder.registerEncoder(ReportValue.class, reportEncoder);
        SessionEncoder sessionEncoder = SessionEncoder.INSTANCE;
        builder.registerEncoder(Session.class, sessionEncoder);
        builder.registerEncoder(SessionValue.class, sessionEncoder);
        ThreadEncoder threadEncoder = ThreadEncoder.INSTANCE;
        builder.registerEncoder(ThreadInfo.class, threadEncoder);
        builder.registerEncoder(ThreadInfoValue.class, threadEncoder);
        AppInfoEncoder appInfoEncoder = AppInfoEncoder.INSTANCE;
        builder.registerEncoder(AppInfo.class, appInfoEncoder);
        builder.registerEncoder(AppInfoValue.class, appInfoEncoder);
        DeviceEncoder deviceEncoder = DeviceEncoder.INSTANCE;
        builder.registerEncoder(Device.class, deviceEncoder);
        builder.registerEncoder(DeviceValue.class, deviceEncoder);
        LogEncoder logEncoder = LogEncoder.INSTANCE;
        builder.registerEncoder(LogEvent.class, logEncoder);
        builder.registerEncoder(LogEventValue.class, logEncoder);
    }

    @Override
    public boolean shouldSkip(Payload payload) {
        // Never skips a payload.
        return false;
    }

    public void logAtLevel(int level, String message) {
        // Level 0 throws NullPointerException through throw null. Levels 4 and up have the level
        // and the message checked, and lower levels do nothing.
        if (level == 0) {
            throw null;
        } else if (4 - level <= 0) {
            ej0.r("level", level);
            Intrinsics.checkParameter("msg", message);
        }
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public void logInfo(String message) {
        Intrinsics.checkParameter("msg", message);
        // Level 2 is below 4, so logAtLevel runs none of its checks for this message.
        logAtLevel(2, message);
    }

    public boolean isLevelEnabled(int level) {
        ej0.r("lvl", level);
        // Returns true only for levels 4 and up; level 0 throws NullPointerException, as it does
        // in logAtLevel.
        if (level != 0) {
            return 4 - level <= 0;
        }
        throw null;
    }

    public void logLazy(DoneCallback doneCallback) {
        // The level is fixed at 1, which isLevelEnabled rejects, so the callback is never invoked
        // and the message is never built.
        int i = 1;
        ej0.r("lvl", i);
        if (isLevelEnabled(i)) {
            logAtLevel(i, (String) doneCallback.invoke());
        }
    }

    public void logMessage(String message) {
        Intrinsics.checkParameter("msg", message);
        // Level 1 is below 4, so logAtLevel does nothing with the message.
        logAtLevel(1, message);
    }

    public void onAttachedChanged(boolean attached) {
    }

    public void onDetached() {
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }
}
