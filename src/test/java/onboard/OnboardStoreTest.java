/*
 * Drives both onboarding store activities under Robolectric with two subscription plans served as
 * remote values, then checks the plan list, a tap on a plan and the limited-version exit.
 * configurePlans must run first: it waits for the app's start to report the config as fetched,
 * serves the two store keys, runs the remote-config apply step directly and blocks until billing
 * holds two product details. Each test then builds a store, lays out its plan list at a fixed size
 * so rows exist, and reads started intents from the activity's shadow. After each test the served
 * values and the global Koin context are cleared.
 */
package onboard;

import static onboard.Onboarding.idle;
import static onboard.Onboarding.koin;
import static onboard.Onboarding.remote;
import static onboard.Onboarding.started;
import static onboard.Onboarding.tap;
import static onboard.Onboarding.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.QuotaManager;
import app.background.ApplyRemoteConfig;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: both onboarding stores list the configured plans; buying ends unpaid; continue limited goes to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardStoreTest {

    @After
    public void stopKoin() {
        // The served remote values outlive a test, so they are dropped here; otherwise one test's
        // plans would still be read by the next.
        Onboarding.resetRemote();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The configured plans reach billing as the app's start applies a fetched config. */
    private static void configurePlans() throws Exception {
        AppPreference preference = koin(AppPreference.class);
        BillingManager billing = koin(BillingManager.class);
        // Polls up to 200 rounds of idling until the app's start reports a fetched config; the
        // plan values are served only after that.
        waitFor(preference::getRemoteConfigFetched);
        // Two plans, the monthly one promoted, whose ids match the product list on the next key;
        // that list marks both as subscriptions.
        remote("direct_store_value", "[{\"id\":\"pro_monthly\",\"title\":\"Monthly plan\",\"isPromoted\":true,\"description\":\"\"},"
                + "{\"id\":\"pro_yearly\",\"title\":\"Yearly plan\",\"isPromoted\":false,\"description\":\"\"}]");
        remote("direct_store_product", "{\"name\":\"DSnew_1\",\"items\":[{\"id\":\"pro_monthly\",\"isSubs\":true},{\"id\":\"pro_yearly\",\"isSubs\":true}]}");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Calling invokeSuspend with Unit runs the apply step's body on this thread instead of
        // through a coroutine launch; the last argument is passed as null.
        new ApplyRemoteConfig(koin(RemoteConfigManager.class), app.startupOptimizer, koin(AdManager.class), billing,
                koin(QuotaManager.class), null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Billing fills its details asynchronously; a size of 2 means both ids from the product
        // list were resolved.
        waitFor(() -> billing.productDetailsReadOnly.getValue().size() == 2);
    }

    /**
     * Measures and lays out the list at 1080 by 3000 pixels so the RecyclerView binds its rows;
     * without this pass getChildAt finds no row and no texts are read.
     */
    private static RecyclerView plans(android.app.Activity store) {
        RecyclerView plans = store.findViewById(R.id.rvZennoTo);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 3000);
        return plans;
    }

    @Test
    public void plansAreListedBuyingEndsUnpaidAndContinueLimitedGoesToMain() throws Exception {
        configurePlans();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZennoToTwoOnboardActivity.class);
        ZennoToTwoOnboardActivity store = Robolectric.buildActivity(ZennoToTwoOnboardActivity.class, intent).setup().get();
        idle(1000);
        RecyclerView plans = plans(store);
        List<String> rows = AppRun.texts(plans);
        assertTrue(rows.toString(), rows.contains("Monthly plan"));
        assertTrue(rows.toString(), rows.contains("Yearly plan"));
        // The price comes from billing's product details, since the served plan values carry none.
        assertTrue(rows.toString(), rows.contains("$4.99"));

        // Taps the second row; the check below reads index 1 of the activity's items, so row order
        // and item order must match.
        plans.getChildAt(1).performClick();
        idle(2000);
        assertTrue("the tapped plan is selected", store.items.get(1).isSelected());
        assertFalse("billing answers unpaid", koin(AppPreference.class).isPurchase());
        // While billing answers unpaid the store starts no activity and stays open.
        assertNull("no purchase, no way on", started(store));
        assertFalse(store.isFinishing());

        tap(store, R.id.txtZennoToContinueWitLimitedVersion);
        idle(1000);
        Intent main = started(store);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Opening MainActivity also finishes the store.
        assertTrue(store.isFinishing());
    }

    @Test
    public void theFirstStoreListsThePlansAndBuyingEndsUnpaid() throws Exception {
        configurePlans();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZennoToOnboardActivity.class);
        ZennoToOnboardActivity store = Robolectric.buildActivity(ZennoToOnboardActivity.class, intent).setup().get();
        idle(1000);
        RecyclerView plans = plans(store);
        List<String> rows = AppRun.texts(plans);
        assertTrue(rows.toString(), rows.contains("Monthly plan"));
        assertTrue(rows.toString(), rows.contains("Yearly plan"));

        // Same tap and unpaid checks as for the second store, without the price and finishing
        // checks.
        plans.getChildAt(1).performClick();
        idle(2000);
        assertTrue("the tapped plan is selected", store.items.get(1).isSelected());
        assertFalse("billing answers unpaid", koin(AppPreference.class).isPurchase());
        assertNull("no purchase, no way on", started(store));

        tap(store, R.id.txtZennoToContinueWitLimitedVersion);
        idle(1000);
        assertEquals(MainActivity.class.getName(), started(store).getComponent().getClassName());
    }
}
