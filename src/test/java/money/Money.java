package money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.QuotaManager;
import app.background.ApplyRemoteConfig;
import app.di.AppComponent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.base.RemoteConfigManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the settings, store, billing, ads and quota tests (jobs 27-35). */
public final class Money {
    private Money() {
    }

    public static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Runs the main looper forward by {@code millis} of simulated time, in small steps. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits for work on the app's IO threads while the main looper runs. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            idle(100);
            Thread.sleep(25);
        }
        assertTrue("waited for", done.call());
    }

    /** Waits until the start-up has applied the remote config (its last step sets the quotas). */
    public static void started() throws Exception {
        QuotaManager quota = koin(QuotaManager.class);
        waitFor(() -> quota.quotas.containsKey("find_air_pod"));
    }

    /** Serves a remote value other than the app's default (as a fetched and activated config would). */
    public static void remote(String key, String value) throws Exception {
        com.google.firebase.f_2 firebase = com.google.firebase.f_2.b();
        ya.b_2 config = ((ya.j_2) firebase.d.a(ya.j_2.class)).c();
        za.c_2 now = config.activated.d();
        JSONObject values = now == null ? new JSONObject() : now.configs;
        values.put(key, value);
        config.activated.c(new za.c_2(values, null, null, null));
    }

    /**
     * Serves the store products {@code ids} (direct_store_value) under the store name {@code name}
     * (direct_store_product), then applies the config again as a later fetch does, and waits for the
     * billing catalogue to hold them.
     */
    public static void products(String name, String... ids) throws Exception {
        StringBuilder values = new StringBuilder("[");
        StringBuilder items = new StringBuilder("[");
        for (int i = 0; i < ids.length; i++) {
            String sep = i == 0 ? "" : ",";
            values.append(sep).append("{\"id\":\"").append(ids[i]).append("\",\"title\":\"Plan ").append(i + 1)
                    .append("\",\"isPromoted\":").append(i == 0).append(",\"description\":\"About plan ").append(i + 1).append("\"}");
            items.append(sep).append("{\"id\":\"").append(ids[i]).append("\",\"isSubs\":").append(!ids[i].contains("lifetime")).append("}");
        }
        remote("direct_store_value", values.append("]").toString());
        remote("direct_store_product", "{\"name\":\"" + name + "\",\"items\":" + items.append("]") + "}");
        applyRemoteConfig();
        BillingManager billing = koin(BillingManager.class);
        waitFor(() -> billing.productDetailsReadOnly.getValue() != null
                && billing.productDetailsReadOnly.getValue().size() == ids.length);
    }

    /**
     * Lets the store account own the subscription {@code id} (test side of the billing stand-in), then
     * has billing reconnect, as it does after a disconnect, and waits for the restore to reach the flag.
     */
    public static void owned(String id) throws Exception {
        com.android.billingclient.api.c_2.ownedForTest.put("subs", java.util.Collections.singletonList(
                new com.android.billingclient.api.Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.prinoto.syrirel\","
                        + "\"productId\":\"" + id + "\",\"purchaseTime\":" + System.currentTimeMillis()
                        + ",\"purchaseState\":0,\"purchaseToken\":\"token-" + id + "\",\"autoRenewing\":true,\"acknowledged\":true}", "")));
        BillingManager billing = koin(BillingManager.class);
        billing.billingClient.f(billing);
        waitFor(() -> Boolean.TRUE.equals(billing.purchasedLiveData.getValue()));
        idle(200);
    }

    /** Once the start-up has applied the remote config, applies it again, as a later fetch does. */
    public static void applyRemoteConfig() throws Exception {
        started();
        AppComponent component = AppComponent.of(RuntimeEnvironment.getApplication());
        new ApplyRemoteConfig(koin(RemoteConfigManager.class), component.startupOptimizer(), koin(AdManager.class),
                koin(BillingManager.class), koin(QuotaManager.class), null).invokeSuspend(Unit.INSTANCE);
    }

    /** A user's tap on the view {@code id} of the activity. */
    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view on " + activity.getClass().getSimpleName(), view);
        assertTrue("a size on " + activity.getClass().getSimpleName(), view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle(500);
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity {@code intent} names, as Android does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    /** The names of the analytics events logged since the last clear. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.loggedEvents()) {
            names.add(event.name);
        }
        return names;
    }
}
