/*
 * Checks when an interstitial appears after a tuning setting change or a sub-tab switch. Shown ads
 * are counted as recorded Crashlytics exceptions whose message starts with the dismissal
 * callback's name. Before each check the test waits until remote config has been fetched and an
 * interstitial is loaded and idle. It then moves the manager's last show time back by one
 * interval, so a zero count points at the remote flag or the purchase state rather than at the
 * interval.
 */
package tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads2.AdManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule the tuning pages share (jobs 20-23): a setting change shows an interstitial (by interval)
 * only to non-purchasers and only while remote config's show_ads_tuning is on.
 */
@RunWith(RobolectricTestRunner.class)
public class TuningAdsTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's application start a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static long shown() {
        // Counts recorded exceptions whose message begins with the dismissal callback name,
        // skipping null messages. Callers use differences of this count, so entries from earlier
        // in the test don't matter.
        return FirebaseCrashlytics.recordedExceptions().stream()
                .filter(e -> e.getMessage() != null && e.getMessage().startsWith("onAdDismissedFullScreenContent")).count();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 200 rounds. Each round runs AppRun.idle(100) and then sleeps 25 ms of real
        // time, so work finishing off the main thread can land. The final call asserts, so a
        // condition still false after the last round fails the test.
        for (int i = 0; i < 200 && !done.call(); i++) {
            AppRun.idle(100);
            Thread.sleep(25);
        }
        assertTrue("waited for", done.call());
    }

    /** Taps the close-button switch with the ad interval passed; returns how many ads were shown. */
    private static long toggleWithIntervalPassed(AdManager ads, TuningPopupFragment popup) throws Exception {
        // An ad must be loaded and not loading; otherwise a count of zero would not show that the
        // rule held the ad back.
        waitFor(() -> ads.interstitialAd != null && !ads.isLoadingInterstitial);
        // Example: with a 60000 ms interval and a last show at 100000, the field becomes 40000, so
        // the last ad now looks at least one full interval old.
        ads.lastInterstitialTime -= ads.interstitialIntervalMillis;
        long before = shown();
        popup.binding.switchShowCloseButton.performClick();
        // Gives the ad time to show and be dismissed before the count is taken.
        AppRun.idle(500);
        return shown() - before;
    }

    @Test
    public void settingChangesShowAnInterstitialOnlyToNonPurchasersWhenRemoteConfigSaysSo() throws Exception {
        MainActivity activity = TuningScreens.mainActivity().get();
        AppPreference preference = TuningScreens.preference();
        waitFor(preference::getRemoteConfigFetched);
        AdManager ads = TuningScreens.koin(AdManager.class);
        TuningPopupTest.openTuningTab(activity);
        TuningPopupFragment popup = TuningScreens.page(activity, TuningPopupFragment.class);

        // Each step changes one input from the step before: the default flag, then the flag on,
        // then a purchase with the flag still on.
        assertEquals("show_ads_tuning is off by default", 0, toggleWithIntervalPassed(ads, popup));

        TuningScreens.remote("show_ads_tuning", "true");
        assertEquals(1, toggleWithIntervalPassed(ads, popup));

        preference.setPurchase(true);
        assertEquals("none for purchasers", 0, toggleWithIntervalPassed(ads, popup));
    }

    /** Switching the Guide tab's (and the Tuning tab's) sub-tabs: an interstitial by interval for non-purchasers. */
    @Test
    public void switchingSubTabsShowsAnInterstitialToNonPurchasersOnly() throws Exception {
        MainActivity activity = TuningScreens.mainActivity().get();
        AppPreference preference = TuningScreens.preference();
        waitFor(preference::getRemoteConfigFetched);
        AdManager ads = TuningScreens.koin(AdManager.class);
        TuningScreens.tapNavigation(activity, com.prinoto.syrirel.R.id.nav_guide);
        com.google.android.material.tabs.TabLayout tabs =
                TuningScreens.page(activity, com.prinoto.syrirel.main.ui.fragments.GuideTabFragment.class).binding.tabs;

        waitFor(() -> ads.interstitialAd != null && !ads.isLoadingInterstitial);
        ads.lastInterstitialTime -= ads.interstitialIntervalMillis;
        long before = shown();
        TuningScreens.tapTab(tabs, 1);
        // No show_ads_tuning value is set in this test, yet a non-purchaser gets one ad for the
        // sub-tab switch.
        assertEquals(1, shown() - before);

        preference.setPurchase(true);
        // Waits again for a loaded, idle ad before the purchaser check, for the same reason as in
        // toggleWithIntervalPassed.
        waitFor(() -> ads.interstitialAd != null && !ads.isLoadingInterstitial);
        ads.lastInterstitialTime -= ads.interstitialIntervalMillis;
        before = shown();
        TuningScreens.tapTab(tabs, 2);
        assertEquals("none for purchasers", 0, shown() - before);
        // For a purchaser the tab switch still happens even though no ad is shown.
        assertEquals("the tab changes all the same", 2, tabs.getSelectedTabPosition());
    }
}
