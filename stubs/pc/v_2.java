// Adapter for a merged static holder that R8 put under pc.v_2. Its called members hand on to their
// real owners: m0(e) = record a non-fatal exception (Firebase Crashlytics' recordException, a
// stand-in here).
package pc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class v_2 {
    private v_2() {
    }

    public static void m0(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    // Added by helper "kotlin": library members and the app's helpers in pc.BaseObject.

    /** kotlin: Throwable.stackTraceToString(). */
    public static String d(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }

    /** Koin: measureDurationForResult(code): (result, duration in ms). */
    public static <T> kotlin.Pair<T, Double> c0(kotlin.jvm.functions.Function0<? extends T> code) {
        return org.koin.core.time.MeasureKt.measureDurationForResult(code);
    }

    /** App: the product's price in currency units (BaseObject.getPriceAmount). */
    public static double J(com.android.billingclient.api.ProductDetails details) {
        return BaseObject.getPriceAmount(details);
    }

    /** App: opens a link (BaseObject.openLink). */
    public static void t0(android.content.Context context, String url) {
        BaseObject.openLink(context, url);
    }

    /** App: the context in the chosen language (BaseObject.wrapContext). */
    public static android.content.Context f0(android.content.Context context) {
        return BaseObject.wrapContext(context);
    }

    /** App: a log tag for an object (BaseObject.tagOf). */
    public static String b0(Object owner) {
        return BaseObject.tagOf(owner);
    }
}
