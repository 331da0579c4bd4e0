/*
 * Checks the Settings tab of MainActivity as a user reaches it: from the launcher to MainActivity,
 * then to the tab through the bottom navigation. The store and troubleshooter tests reuse
 * settingsTab(). Here tap() returns the intent a row started, or null when it started none. One
 * test walks every row and checks the intent or dialog it produces and the events it logs. The
 * other restores a subscription first and checks that the tab drops its store entry points.
 */
package money;

import static money.Money.events;
import static money.Money.idle;
import static money.Money.koin;
import static money.Money.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog;
import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;
import com.prinoto.syrirel.setting.ChooseLanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import zennoto.ZennoToSource;

/** The Settings tab of MainActivity, reached from the launcher once onboarding is done (job 27). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @After
    public void stopKoin() {
        // Clears purchases held in the static map so a subscription restored here does not carry
        // into the next test.
        com.android.billingclient.api.c_2.ownedForTest.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** From the launcher to MainActivity, then the Settings tab through the bottom navigation. */
    static SettingsTabFragment settingsTab() throws Exception {
        // With onboarding marked done, the launcher route is expected to end in MainActivity,
        // which the assertion below requires.
        koin(AppPreference.class).setOnboard(true);
        Activity reached = AppRun.fromLauncher();
        assertTrue("reached " + reached, reached instanceof MainActivity);
        MainActivity main = (MainActivity) reached;
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_settings);
        idle(1000);
        // Only the resumed SettingsTabFragment is returned, since the fragment manager may also
        // hold fragments of the other tabs.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsTabFragment && fragment.isResumed()) {
                return (SettingsTabFragment) fragment;
            }
        }
        throw new AssertionError("no Settings tab on screen: " + main.getSupportFragmentManager().getFragments());
    }

    private static Intent tap(SettingsTabFragment tab, int id) {
        View row = tab.requireView().findViewById(id);
        // Unlike Money.tap, the row must be shown on screen, so a row the tab hides for purchasers
        // fails here instead of being clicked.
        assertTrue("row shown", row.isShown());
        row.performClick();
        idle(500);
        return next(tab.requireActivity());
    }

    @Test
    public void eachRowDoesWhatItSays() throws Exception {
        SettingsTabFragment tab = settingsTab();
        FirebaseAnalytics.clearLoggedEvents();

        // The troubleshooter row starts no activity, so the result is null; instead it shows a
        // BelmeNixDialog in the tab's child fragment manager under the tag BelmeNixDialog.
        assertNull(tap(tab, R.id.linearTrouble));
        assertTrue("the troubleshooter is shown",
                tab.getChildFragmentManager().findFragmentByTag("BelmeNixDialog") instanceof BelmeNixDialog);
        assertTrue(events().contains("settings_click"));
        ((BelmeNixDialog) tab.getChildFragmentManager().findFragmentByTag("BelmeNixDialog")).dismissAllowingStateLoss();
        idle(500);

        Intent premium = tap(tab, R.id.imgPremium);
        assertEquals(ZennoToSource.SETTING, premium.getSerializableExtra("EXTRA_DS_FROM_ACTION"));

        Intent mail = tap(tab, R.id.linearEmailUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // The row with id linearPrivacy opens the FAQ link, not the privacy one.
        Intent faq = tap(tab, R.id.linearPrivacy);
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(tab.getString(R.string.msg_link_faq), faq.getDataString());

        Intent review = tap(tab, R.id.linearReviewUs);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + tab.requireContext().getPackageName(), review.getDataString());

        // Cleared again so setting_access_store is checked against this tap's events only.
        FirebaseAnalytics.clearLoggedEvents();
        Intent store = tap(tab, R.id.linearSettingStore);
        assertEquals(ZennoToSource.CROWN, store.getSerializableExtra("EXTRA_DS_FROM_ACTION"));
        assertTrue(events().contains("setting_access_store"));

        Intent manage = tap(tab, R.id.linearSettingManageSubscription);
        assertEquals(ManagerSubscriptionActivity.class.getName(), manage.getComponent().getClassName());

        Intent language = tap(tab, R.id.linearSettingLanguage);
        assertEquals(ChooseLanguageActivity.class.getName(), language.getComponent().getClassName());
    }

    @Test
    public void aRestoredPurchaseMakesTheTabPremium() throws Exception {
        Money.started();
        // The store account owns a subscription: billing restores it (a reconnect queries the
        // purchases again) into the app's purchase flag.
        Money.owned("pro_monthly");
        // Money.owned waits until billing's purchase flag is true, and the app preference must
        // show the same restore.
        assertTrue(koin(AppPreference.class).isPurchase());

        SettingsTabFragment tab = settingsTab();
        assertFalse("no store row for purchasers", tab.requireView().findViewById(R.id.linearSettingStore).isShown());
        // Clicked directly rather than through tap(), whose intent check would not allow for a
        // click that starts nothing.
        tab.requireView().findViewById(R.id.imgPremium).performClick();
        idle(500);
        // For a purchaser the premium image starts no activity, so next() finds nothing.
        assertNull("the premium image opens no store", next(tab.requireActivity()));
    }
}
