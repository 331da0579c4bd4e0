/*
 * Runs the app's billing, its per-type free-use quota and its one-day trial limiter on the objects
 * Koin holds once the app has started, and reads every collaborator through koin(...). The billing
 * and quota tests call Money.started() before any lookup. The trial test instead polls a
 * preference that start-up records. Results that arrive asynchronously, such as the product list,
 * the purchase flag and logged analytics events, are polled with waitFor or given time with
 * Money.idle. The global Koin context is stopped after every test.
 */
package app.ads2;

import static money.Money.koin;
import static money.Money.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.prinoto.library.ZennoToProductID;
import com.prinoto.syrirel.base.RemoteConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import money.Money;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Billing (job 33), the free-use quota and the one-day trial limiter (job 35), fed from the remote
 * config (job 5), on the app's own wiring: the objects Koin holds after MyApplication's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Runs after every test, failing ones included, so a failed assertion still leaves Koin
     * stopped for the next test.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void billingKnowsTheProductsAndAPurchaseEndsUnpaid() throws Exception {
        // Called first in each billing and quota test, before any koin(...) lookup.
        Money.started();
        BillingManager billing = koin(BillingManager.class);
        // The catalogue is replaced with exactly two product ids, so the wait below expects a list
        // of size 2.
        billing.productDetailsList = Arrays.asList(
                new ZennoToProductID("pro_monthly", true), new ZennoToProductID("pro_lifetime", false));
        // A reconnect (as ConnectBillingTask does at start-up) queries the catalogue again.
        billing.billingClient.f(billing);
        // The queried catalogue is published asynchronously, so its size is polled rather than
        // read once.
        waitFor(() -> billing.productDetailsReadOnly.getValue().size() == 2);

        List<ProductPurchase> products = billing.productDetailsReadOnly.getValue();
        // Robolectric creates and resumes a real Activity to host the purchase flows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (ProductPurchase product : products) {
            // One flow is launched per listed product, each with "settings" as its source.
            billing.launchPurchaseFlow(product.productDetails, activity, "settings");
        }
        // Launching flows with no purchase reported leaves both the stored flag and
        // purchasedLiveData false. The LiveData is compared with Boolean.FALSE, so a null value
        // would fail as well.
        Money.idle(1000);
        assertFalse(koin(AppPreferences.class).isPurchase());
        assertEquals(Boolean.FALSE, billing.purchasedLiveData.getValue());
    }

    @Test
    public void quotaAllowsTheLimitPerDayThenRefusesAndRemembersIt() throws Exception {
        Money.started();
        // The remote limit for find_air_pod must be 2, since it sets how many consumes succeed
        // below.
        Map<String, Integer> limits = koin(RemoteConfigManager.class).getQuotaLimit();
        assertEquals(Integer.valueOf(2), limits.get("find_air_pod"));

        QuotaManager quota = koin(QuotaManager.class);
        // With a limit of 2, the first two consumes return true. After that isAvailable is false
        // and a third consume is refused.
        assertTrue(quota.consumeQuota("find_air_pod"));
        assertTrue(quota.consumeQuota("find_air_pod"));
        assertFalse(quota.isAvailable("find_air_pod"));
        assertFalse(quota.consumeQuota("find_air_pod"));
        // A type absent from the limits map is not counted against any limit.
        assertTrue("a type without a quota always passes", quota.consumeQuota("other"));

        // The day's usage is stored: the next app start (a manager as AdsModule makes it, given the
        // remote limits as ApplyRemoteConfig gives them) still refuses.
        Application app = RuntimeEnvironment.getApplication();
        // The new manager works over the same Application, and updateQuotas gives it the same
        // limits. With today's count already at 2 of 2, its first consume is refused.
        QuotaManager restarted = new QuotaManager(app, true, new ArrayList<>());
        restarted.updateQuotas(limits);
        assertFalse(restarted.consumeQuota("find_air_pod"));
        // Switched off, every use passes.
        assertTrue(new QuotaManager(app, false, new ArrayList<>()).consumeQuota("find_air_pod"));
    }

    @Test
    public void theOneDayTrialEndsWhenItsWorkerRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.prinoto.syrirel.base.AppPreference preference = koin(com.prinoto.syrirel.base.AppPreference.class);
        // Polls until start-up has recorded the first-open time; the work is looked up only after
        // that.
        waitFor(() -> preference.getTimeFirstOpen() > 0);
        List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("PodBatteryWorker").get();
        // Exactly one item exists under the unique name, still ENQUEUED, so it has not run yet.
        assertEquals(1, work.size());
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertFalse("free use during the first day", preference.getLimitPodBattery());

        // Run the worker as WorkManager does a day later: from its stored WorkSpec.
        androidx.work.impl.model.WorkSpec spec = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                androidx.work.impl.WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                        .getWorkSpec(work.get(0).getId().toString())).get();
        // One day is 86 400 000 ms.
        assertEquals("a day's delay", java.util.concurrent.TimeUnit.DAYS.toMillis(1), spec.initialDelay);
        // The stored input and tags are reused, with run attempt 0 and Runnable::run as a direct
        // executor, so the work runs on the test thread.
        androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(work.get(0).getId(), spec.input,
                work.get(0).getTags(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null);
        // The worker class is taken by name from the WorkSpec, so whichever worker was enqueued is
        // built through its (Context, WorkerParameters) constructor.
        Class<?> type = Class.forName(spec.workerClassName);
        androidx.work.ListenableWorker worker = (androidx.work.ListenableWorker) type
                .getConstructor(android.content.Context.class, androidx.work.WorkerParameters.class).newInstance(app, parameters);
        assertEquals(androidx.work.ListenableWorker.Result.success(), ((androidx.work.Worker) worker).doWork());
        // The limit flag changes from false to true only through this run.
        assertTrue("the pod battery is limited from then on", preference.getLimitPodBattery());
    }

    @Test
    public void aReportedPurchaseIsTrackedByItsLastIdSegmentAndSetsTheFlag() throws Exception {
        Money.started();
        BillingManager billing = koin(BillingManager.class);
        // The ds_condition parameter checked below must equal this source string.
        billing.setSource("setting");
        // Clearing earlier events leaves only those logged for this purchase to inspect.
        com.google.firebase.analytics.FirebaseAnalytics.clearLoggedEvents();
        // Test side only: the billing library reports a completed purchase to the app's listener.
        com.android.billingclient.api.Purchase purchase = new com.android.billingclient.api.Purchase(
                "{\"productId\":\"com.prinoto.premium\",\"purchaseToken\":\"t1\",\"purchaseTime\":1,"
                        + "\"purchaseState\":0,\"autoRenewing\":true,\"acknowledged\":true}", "");
        billing.a(new com.android.billingclient.api.j_2(0, ""), new ArrayList<>(java.util.Collections.singletonList(purchase)));
        Money.idle(500);
        // The product id's last dot-separated segment, premium, gives the event name
        // purchase_premium.
        waitFor(() -> Money.events().contains("purchase_premium"));
        for (com.google.firebase.analytics.FirebaseAnalytics.Event event
                : com.google.firebase.analytics.FirebaseAnalytics.loggedEvents()) {
            // Every matching event must carry the source, and waitFor has already ensured there is
            // at least one.
            if (event.name.equals("purchase_premium")) {
                assertEquals("setting", event.params.getString("ds_condition"));
            }
        }
        assertTrue(koin(AppPreferences.class).isPurchase());
    }

    @Test
    public void aFailedBillingSetupReconnectsAfterABackoff() throws Exception {
        Money.started();
        BillingManager billing = koin(BillingManager.class);
        // Waits for the same condition that the later assertions read, before the connection is
        // ended.
        waitFor(() -> billing.billingClient.c());
        // The service goes away: the library ends the connection and reports a failed setup.
        billing.billingClient.b();
        billing.c(new com.android.billingclient.api.j_2(2, "Service unavailable"));
        // Right after the reported failure, the condition is false.
        assertFalse(billing.billingClient.c());
        // The first retry waits 500 ms * 2^1 before it connects again.
        Thread.sleep(300);
        // 300 ms is under the first backoff of 500 × 2^1 = 1000 ms, so the condition must still be
        // false. The next line then polls until the retry has connected.
        assertFalse("not before the backoff", billing.billingClient.c());
        waitFor(() -> billing.billingClient.c());
    }
}
