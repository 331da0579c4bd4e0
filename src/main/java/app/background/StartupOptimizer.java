/*
 * Holds the dependencies that startup tasks use and sends startup timing and error events. Each
 * method builds an event named after a step. It pairs the step's value with the current app
 * session count from preferences and logs the event through the analytics tracker.
 * ApplyRemoteConfig reads appPreference and eventTracking from it directly.
 */
package app.background;

import android.content.Context;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.library.EventTracking;

import kotlin.Pair;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;

import b5.DispatcherProvider;

import u2.KeyBuilder;

import runtime.Intrinsics;

import util.MapUtils;

public final class StartupOptimizer {
    public static final String logTag;
    public final AppPreference appPreference;
    public final CoroutineScope appScope;
    public final DispatcherProvider dispatcherProvider;
    public final AnalyticsTracker eventTracking;
    public boolean isTracking;
    public Deferred job;
    public long startTimeMs;

    static {
        logTag = KeyBuilder.build("Performance", "StartupOptimizer");
    }

    public StartupOptimizer(Context context, DispatcherProvider dispatcherProvider, AnalyticsTracker eventTracking, AppPreference appPreference, CoroutineScope appScope) {
        Intrinsics.checkNotNullValue("dispatcherProvider", dispatcherProvider);
        Intrinsics.checkNotNullValue("eventTrackingManager", eventTracking);
        Intrinsics.checkNotNullValue("appPreference", appPreference);
        Intrinsics.checkNotNullValue("appScope", appScope);
        this.dispatcherProvider = dispatcherProvider;
        this.eventTracking = eventTracking;
        this.appPreference = appPreference;
        this.appScope = appScope;
    }

    /**
     * This method is static and takes the instance explicitly. For the step billing, the event is
     * startup_error_billing, with error set to the message and session_count given as a string.
     */
    public static final void trackStartupError(StartupOptimizer startupOptimizer, String step, String message) {
        String eventName = "startup_error_".concat(step);
        Pair[] batteryPairHolderArr = new Pair[2];
        batteryPairHolderArr[0] = new Pair("error", message);
        batteryPairHolderArr[1] = new Pair("session_count", String.valueOf(startupOptimizer.appPreference.getAppSessionCount()));
        startupOptimizer.eventTracking.logEvent(new EventTracking(eventName, MapUtils.mapOf(batteryPairHolderArr)));
    }

    /**
     * For the step billing and 120 ms, the event is startup_billing with duration_ms 120 and
     * session_count. All values are sent as strings.
     */
    public final void trackStartupDuration(String step, long durationMs) {
        String eventName = "startup_".concat(step);
        Pair[] batteryPairHolderArr = new Pair[2];
        batteryPairHolderArr[0] = new Pair("duration_ms", String.valueOf(durationMs));
        batteryPairHolderArr[1] = new Pair("session_count", String.valueOf(this.appPreference.getAppSessionCount()));
        this.eventTracking.logEvent(new EventTracking(eventName, MapUtils.mapOf(batteryPairHolderArr)));
    }
}
