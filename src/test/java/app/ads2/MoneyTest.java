package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.prinoto.library.QuotaInfo;
import com.prinoto.library.ZennoToProductID;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.RemoteConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Billing (job 33), the free-use quota (job 35) and the remote-config reads they are fed from (job 5).
 * MyApplication is not in the build yet, so the objects are made as the app's DI makes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void billingKnowsTheProductsAndAPurchaseEndsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BillingManager billing = new BillingManager(app, scope, new AppPreferences(app), new AnalyticsTracker());
        billing.productDetailsList = Arrays.asList(
                new ZennoToProductID("pro_monthly", true), new ZennoToProductID("pro_lifetime", false));
        // As ConnectBillingTask does at start-up.
        billing.billingClient.f(billing);
        settle();

        List<ProductPurchase> products = billing.productDetailsReadOnly.getValue();
        assertEquals(2, products.size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (ProductPurchase product : products) {
            billing.launchPurchaseFlow(product.productDetails, activity, "settings");
        }
        settle();
        assertFalse(new AppPreferences(app).isPurchase());
        assertEquals(Boolean.FALSE, billing.purchasedLiveData.getValue());
    }

    @Test
    public void quotaAllowsTheLimitPerDayThenRefusesAndRemembersIt() {
        Application app = RuntimeEnvironment.getApplication();
        // As the app's Koin module makes it and RemoteConfigInitializer starts it.
        RemoteConfigManager remoteConfig = new RemoteConfigManager(new Gson(), R.xml.remote_config_defaults);
        remoteConfig.initFirebaseRemoteConfig(fetched -> Unit.INSTANCE);
        Map<String, Integer> limits = remoteConfig.getQuotaLimit();
        assertEquals(Integer.valueOf(2), limits.get("find_air_pod"));

        QuotaManager quota = new QuotaManager(app, true, new ArrayList<>());
        quota.updateQuotas(limits);
        assertTrue(quota.consumeQuota("find_air_pod"));
        assertTrue(quota.consumeQuota("find_air_pod"));
        assertFalse(quota.isAvailable("find_air_pod"));
        assertFalse(quota.consumeQuota("find_air_pod"));
        assertTrue("a type without a quota always passes", quota.consumeQuota("other"));

        // The day's usage is stored: a new manager (the next app start) still refuses.
        QuotaManager restarted = new QuotaManager(app, true,
                new ArrayList<>(Collections.singletonList(new QuotaInfo("find_air_pod", 2, "dd-MM-yyyy"))));
        assertFalse(restarted.consumeQuota("find_air_pod"));
        // Switched off, every use passes.
        assertTrue(new QuotaManager(app, false, new ArrayList<>()).consumeQuota("find_air_pod"));
    }
}
