/*
 * Opens the in-app stores and the manage-subscription screen from the Settings tab, then checks
 * which activity opens, what it lists and what a buy or a link does. Products come from remote
 * values served through Money.products, and purchases from the static owned map. BillingFlowShadow
 * is installed for the instrumented billing package and records each launched purchase flow, which
 * the tests compare with the store's class name. After each buy the tests expect the app to stay
 * unpaid and the store to stay open.
 */
package money;

import static money.Money.events;
import static money.Money.idle;
import static money.Money.koin;
import static money.Money.next;
import static money.Money.products;
import static money.Money.remote;
import static money.Money.start;
import static money.Money.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity;
import com.prinoto.syrirel.zennoto.ZennoToOneActivity;
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The in-app stores (jobs 31, 32) and the manage-subscription screen (job 30), opened from the Settings
 * tab as a user opens them, with products from the remote config and the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingFlowShadow.class, instrumentedPackages = "com.android.billingclient.api")
public class StoreTest {

    @Before
    public void clear() {
        // The recorded flows are static and outlive a test, so they are emptied before each one,
        // since the assertions read the last or the first entry.
        BillingFlowShadow.launched.clear();
    }

    @After
    public void stopKoin() {
        com.android.billingclient.api.c_2.ownedForTest.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Clicks without SettingsTabTest's shown check, then idles so the started intent is queued.
     */
    private static View settingsRow(SettingsTabFragment tab, int id) {
        View row = tab.requireView().findViewById(id);
        row.performClick();
        idle(500);
        return row;
    }

    private static RecyclerView plans(Activity store) {
        RecyclerView list = store.findViewById(R.id.rvZennoTo);
        // Idling lets the list bind its adapter and lay out its children, which callers then read
        // with getChildAt(0).
        idle(500);
        return list;
    }

    @Test
    public void theStoreNameChoosesTheScreenWhichListsTheProductsAndABuyEndsUnpaid() throws Exception {
        // Two products: pro_monthly is served as a subscription, and pro_lifetime, whose id
        // contains lifetime, as a one-time product.
        products("DSold_1", "pro_monthly", "pro_lifetime");
        // No timed offer running (a discount would open the offer store instead).
        koin(AppPreference.class).setShowDSD0(false);
        SettingsTabFragment tab = SettingsTabTest.settingsTab();
        // Each row pairs a store name served in direct_store_product with the activity the store
        // row must start for it; an unknown name such as DSother opens the same screen as DSsep.
        Object[][] routes = {
                {"DSold_1", ZennoToOneActivity.class},
                {"DSnew_1", ZennoToTwoActivity.class},
                {"DSsep", ZennoToSepActivity.class},
                {"DSother", ZennoToSepActivity.class},
        };
        for (Object[] route : routes) {
            // Only the remote value changes between rounds, with no reapply, and the same tab is
            // tapped again, so the route follows the newly served name.
            remote("direct_store_product", "{\"name\":\"" + route[0] + "\",\"items\":[{\"id\":\"pro_monthly\",\"isSubs\":true},"
                    + "{\"id\":\"pro_lifetime\",\"isSubs\":false}]}");
            FirebaseAnalytics.clearLoggedEvents();
            settingsRow(tab, R.id.linearSettingStore);
            Intent intent = next(tab.requireActivity());
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            Activity store = start(intent);
            assertTrue(events().contains("ds_in_app_open"));
            RecyclerView list = plans(store);
            assertEquals(route[0] + ": both products listed", 2, list.getAdapter().getItemCount());

            list.getChildAt(0).performClick();
            idle(1000);
            // The last recorded flow is compared with this store's simple class name, so each
            // round checks its own store's buy.
            assertEquals(route[0] + ": a purchase flow was launched", store.getClass().getSimpleName(),
                    BillingFlowShadow.launched.get(BillingFlowShadow.launched.size() - 1));
            assertFalse("the stand-in sells nothing", koin(AppPreference.class).isPurchase());
            assertFalse("the store stays open", store.isFinishing());
        }
    }

    @Test
    public void continueWithTheLimitedVersionBuysNothingAndLeaves() throws Exception {
        products("DSold_1", "pro_monthly", "pro_lifetime");
        koin(AppPreference.class).setShowDSD0(false);
        // Served as false before the store opens; the test then expects the continue link to
        // finish the store.
        remote("is_inter_after_ds", "false");
        Activity store = start(ZennoToOneActivity.Companion.newIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), zennoto.ZennoToSource.CROWN));
        RecyclerView list = plans(store);
        list.getChildAt(0).performClick();
        idle(1000);
        // Flows from the plan click above are dropped, so the assertion counts only what the
        // continue link launches.
        BillingFlowShadow.launched.clear();
        tap(store, R.id.txtZennoToContinueWitLimitedVersion);
        assertTrue("no purchase flow: " + BillingFlowShadow.launched, BillingFlowShadow.launched.isEmpty());
        assertTrue("the store is left", store.isFinishing());
    }

    @Test
    public void theTimedOfferCountsDownAndABuyEndsUnpaid() throws Exception {
        // Uses the store name DSsep; direct_store_product_offer below lists pro_offer_lifetime as
        // a one-time item.
        products("DSsep", "pro_monthly", "pro_offer_lifetime");
        remote("direct_store_product_offer", "{\"name\":\"offer\",\"items\":[{\"id\":\"pro_offer_lifetime\",\"isSubs\":false}]}");
        AppPreference preference = koin(AppPreference.class);
        // The first day's offer (D0), started an hour and a half (and a bit) ago.
        preference.setShowDSD0(true);
        // The start lies (90 * 60 + 30) * 1000 = 5,430,000 ms back, or 1 h 30 min 30 s; the extra
        // half minute keeps the reading away from a minute change, so it shows 22:29 and, one
        // simulated minute later, 22:28.
        preference.setTimeStart(System.currentTimeMillis() - (90 * 60 + 30) * 1000L);
        SettingsTabFragment tab = SettingsTabTest.settingsTab();
        settingsRow(tab, R.id.linearSettingStore);
        Intent intent = next(tab.requireActivity());
        assertEquals(ZennoToOfferActivity.class.getName(), intent.getComponent().getClassName());
        Activity offer = start(intent);
        assertEquals("22:29", clock(offer));
        idle(60_000);
        assertEquals("22:28", clock(offer));

        tap(offer, R.id.txtContinue);
        // The list was emptied in @Before, so entry 0 is the flow the continue button launched
        // from the offer screen.
        assertEquals("ZennoToOfferActivity", BillingFlowShadow.launched.get(0));
        assertFalse(preference.isPurchase());
        assertFalse(offer.isFinishing());
    }

    /**
     * The four digit views read as hours then minutes, so 2, 2, 2 and 9 give 22:29.
     */
    private static String clock(Activity offer) {
        return text(offer, R.id.txtDigit1) + text(offer, R.id.txtDigit2) + ":" + text(offer, R.id.txtDigit3) + text(offer, R.id.txtDigit4);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void manageSubscriptionListsTheOwnedSubscriptionAndItsLinks() throws Exception {
        products("DSold_1", "pro_monthly", "pro_lifetime");
        SettingsTabFragment tab = SettingsTabTest.settingsTab();
        settingsRow(tab, R.id.linearSettingManageSubscription);
        Intent intent = next(tab.requireActivity());
        assertEquals(ManagerSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = start(intent);
        // Right after products() no purchase is owned, so the screen shows its not-subscribed text
        // and hides the list group.
        assertTrue("not subscribed", screen.findViewById(R.id.txtManagerNotSubscription).isShown());
        assertEquals("the list group is hidden", View.GONE, screen.findViewById(R.id.group).getVisibility());
        tap(screen, R.id.txtManagerCancelSubscription);
        // Without a subscription, the cancel link opens the store's general subscriptions page
        // with no product or package.
        assertEquals("https://play.google.com/store/account/subscriptions", next(screen).getDataString());
        tap(screen, R.id.txtManagerPrivacy);
        assertEquals(screen.getString(R.string.msg_link_privacy), next(screen).getDataString());
        tap(screen, R.id.txtManagerTermCondition);
        assertEquals(screen.getString(R.string.msg_link_terms_of_use), next(screen).getDataString());

        // A subscriber: billing restores the subscription and the screen lists it.
        Money.owned("pro_monthly");
        // The same intent is started again after the restore, so this screen reads the owned
        // pro_monthly.
        Activity subscribed = start(intent);
        assertFalse(subscribed.findViewById(R.id.txtManagerNotSubscription).isShown());
        assertEquals(View.VISIBLE, subscribed.findViewById(R.id.group).getVisibility());
        RecyclerView list = subscribed.findViewById(R.id.rvSubscriptions);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(subscribed, R.id.txtManagerCancelSubscription);
        // With a subscription, the cancel link names the product id and the app package in its
        // query.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro_monthly&package=com.prinoto.syrirel",
                next(subscribed).getDataString());
    }
}
