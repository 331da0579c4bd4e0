/*
 * Drives the settings screen in SettingActivity under Robolectric, once for a free user and once
 * for a subscriber. Each test first reaches a settled app through Money, where start-up has
 * applied the config and the purchase state is known. It then builds the screen, taps its rows and
 * reads the intent each tap started, the analytics events and the banner container. The Koin
 * context and the owned purchases are torn down after every test, so the next test's application
 * starts from nothing.
 */
package money;

import static money.Money.events;
import static money.Money.koin;
import static money.Money.next;
import static money.Money.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.BillingManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;
import com.prinoto.syrirel.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zennoto.ZennoToSource;

/** The older settings screen, SettingActivity (job 28), with its banner for free users (job 34). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void stopKoin() {
        // Owned purchases sit in a static map, so without clearing them a subscription from one
        // test would be restored in the next.
        com.android.billingclient.api.c_2.ownedForTest.clear();
        // Koin's context is global, and stopping it lets the next test's application start a new
        // one.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SettingActivity open() throws Exception {
        Money.started();
        BillingManager billing = koin(BillingManager.class);
        // The screen is built only once billing has set the purchase flag to true or false,
        // because the store rows and banner shown depend on it.
        Money.waitFor(() -> billing.purchasedLiveData.getValue() != null);
        // Cleared after start-up so the events checked below come from this screen alone.
        FirebaseAnalytics.clearLoggedEvents();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Money.idle(500);
        return screen;
    }

    @Test
    public void eachRowDoesWhatItSaysAndFreeUsersSeeABanner() throws Exception {
        // With the timed offer off, the store row is expected to carry the CROWN source rather
        // than open an offer.
        koin(AppPreference.class).setShowDSD0(false);
        SettingActivity screen = open();
        assertTrue(events().contains("access_setting"));
        assertEquals("a banner for free users", 1, ((ViewGroup) screen.findViewById(R.id.linearBanner)).getChildCount());

        tap(screen, R.id.linearSettingStore);
        // next() takes the started intent off Robolectric's queue, so each assertion sees only the
        // intent of the tap just made.
        assertEquals(ZennoToSource.CROWN, next(screen).getSerializableExtra("EXTRA_DS_FROM_ACTION"));
        assertTrue(events().contains("setting_access_store"));
        tap(screen, R.id.linearSettingGoPremium);
        assertEquals(ZennoToSource.SETTING, next(screen).getSerializableExtra("EXTRA_DS_FROM_ACTION"));
        tap(screen, R.id.linearSettingManageSubscription);
        assertEquals(ManagerSubscriptionActivity.class.getName(), next(screen).getComponent().getClassName());
        tap(screen, R.id.linearEmailUs);
        assertEquals(Intent.ACTION_SENDTO, next(screen).getAction());
        tap(screen, R.id.linearBasicInfo);
        assertEquals(screen.getString(R.string.msg_link_faq), next(screen).getDataString());
        tap(screen, R.id.linearSettingPrivacy);
        assertEquals(screen.getString(R.string.msg_link_privacy), next(screen).getDataString());
        tap(screen, R.id.imgSettingBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSubscriberSeesThePremiumStateWithoutStoreRowsOrBanner() throws Exception {
        // The config must be applied before the owned purchase is restored; open() calls started()
        // again, which then returns at once.
        Money.started();
        Money.owned("pro_monthly");
        SettingActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.linearSettingStore).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linearSettingGoPremium).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtSettingOnPremium).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linearBanner).getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.linearBanner)).getChildCount());
    }
}
