/*
 * Follows first runs from AppRun.fromLauncher through the onboarding fragments to the store screen
 * and MainActivity. It taps buttons inside the page shown in the container and checks each page by
 * its class name. With default remote values the run takes the no-ads flow and the second store.
 * The other tests set remote keys for the ads flow, the full-screen native ad and the old store
 * product, and one stores a purchase. idle advances time for delayed close buttons and for
 * navigation after a tap. Remote values are reset and Koin stopped after each test.
 */
package onboard;

import static onboard.Onboarding.idle;
import static onboard.Onboarding.koin;
import static onboard.Onboarding.page;
import static onboard.Onboarding.remote;
import static onboard.Onboarding.start;
import static onboard.Onboarding.started;
import static onboard.Onboarding.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.onboard.OnboardActivity;
import com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The first run from the launcher through the onboarding pages and store to MainActivity (jobs 7, 8, 10). */
@RunWith(RobolectricTestRunner.class)
public class OnboardFlowTest {

    @After
    public void stopKoin() {
        Onboarding.resetRemote();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String pageName(FragmentActivity activity, int host) {
        // The simple class name of the fragment currently in the host container, so pages are
        // checked without referencing their classes.
        return page(activity, host).getClass().getSimpleName();
    }

    @Test
    public void withoutAdsTheFirstRunWalksThePagesAndTheStoreToMain() throws Exception {
        Activity first = AppRun.fromLauncher();
        assertTrue(first instanceof OnboardNoAdsActivity);
        FragmentActivity onboard = (FragmentActivity) first;
        int host = R.id.onboardNoAdsContainer;
        // The four intro pages, each left by its imgNext button.
        String[] pages = {"OnboardOneNoAdsFragment", "OnboardTwoNoAdsFragment", "OnboardThreeNoAdsFragment", "OnboardFourNoAdsFragment"};
        for (String name : pages) {
            assertEquals(name, pageName(onboard, host));
            tap(onboard, host, R.id.imgNext);
        }
        // The rating page (enable_rating_onboard): its close shows after 3 s and skips the review.
        assertEquals("HelpUsGrowNoAdsFragment", pageName(onboard, host));
        assertFalse(page(onboard, host).requireView().findViewById(R.id.imgClose).isShown());
        // 3.5 s passes the 3 s delay, so the close button is shown and can be tapped.
        idle(3500);
        tap(onboard, host, R.id.imgClose);
        assertEquals("OnboardPermissionFragment", pageName(onboard, host));
        AppPreference preference = koin(AppPreference.class);
        // Not yet marked as onboarded: that happens only when the permission page is closed below.
        assertFalse(preference.isOnboard());
        tap(onboard, host, R.id.imgClose);

        assertTrue("onboarding is marked done", preference.isOnboard());
        assertTrue(onboard.isFinishing());
        Intent store = started(onboard);
        assertEquals("the default store product opens the second store", ZennoToTwoOnboardActivity.class.getName(), store.getComponent().getClassName());
        Activity zennoTo = start(store);
        tap(zennoTo, R.id.txtZennoToContinueWitLimitedVersion);
        idle(1000);
        Intent main = started(zennoTo);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The limited-version exit passes EXTRA_DS_OFFER to MainActivity and leaves the purchase
        // flag unset.
        assertTrue(main.getBooleanExtra("EXTRA_DS_OFFER", false));
        assertTrue(zennoTo.isFinishing());
        assertFalse(preference.isPurchase());
    }

    @Test
    public void withAdsTheFirstRunShowsTheNativeAdPageAndTheOldStore() throws Exception {
        remote("onboard_flow_no_ads", "false");
        remote("show_native_ad_full_screen", "true");
        // A direct_store_product named DSold_1 makes onboarding open ZennoToOnboardActivity
        // instead of the second store.
        remote("direct_store_product", "{\"name\":\"DSold_1\",\"items\":[]}");
        Activity first = AppRun.fromLauncher();
        assertTrue(first instanceof OnboardActivity);
        FragmentActivity onboard = (FragmentActivity) first;
        int host = R.id.onboardContainer;
        assertEquals("OnboardOneFragment", pageName(onboard, host));
        tap(onboard, host, R.id.txtNext);
        assertEquals("OnboardTwoFragment", pageName(onboard, host));
        tap(onboard, host, R.id.txtNext);
        assertEquals("NativeAdFragment", pageName(onboard, host));
        // The native ad page's close is delayed as well, so time passes before it is tapped.
        idle(3500);
        tap(onboard, host, R.id.imgClose);
        assertEquals("OnboardThreeFragment", pageName(onboard, host));
        tap(onboard, host, R.id.txtNext);
        assertEquals("OnboardFourFragment", pageName(onboard, host));
        tap(onboard, host, R.id.txtNext);
        assertEquals("HelpUsGrowFragment", pageName(onboard, host));
        // "Rate" asks for the in-app review first, then goes on.
        tap(onboard, host, R.id.imgNext);
        // Gives the review request time to finish before the permission page is checked.
        idle(1000);
        assertEquals("OnboardPermissionFragment", pageName(onboard, host));
        tap(onboard, host, R.id.imgClose);

        assertTrue("onboarding is marked done", koin(AppPreference.class).isOnboard());
        Intent store = started(onboard);
        assertEquals(ZennoToOnboardActivity.class.getName(), store.getComponent().getClassName());
        Activity zennoTo = start(store);
        tap(zennoTo, R.id.imgZennoToClose);
        idle(1000);
        Intent main = started(zennoTo);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(zennoTo.isFinishing());
    }

    @Test
    public void aPurchaserSkipsTheNativeAdPage() throws Exception {
        remote("onboard_flow_no_ads", "false");
        remote("show_native_ad_full_screen", "true");
        // Only test code may make a purchase appear (after billing has read the stored flag, which its
        // empty purchase list would otherwise take back).
        koin(app.ads2.BillingManager.class);
        koin(AppPreference.class).setPurchase(true);
        FragmentActivity onboard = (FragmentActivity) AppRun.fromLauncher();
        int host = R.id.onboardContainer;
        // Two taps reach OnboardThreeFragment directly: with a purchase stored, the native ad page
        // that followed OnboardTwoFragment is skipped.
        tap(onboard, host, R.id.txtNext);
        tap(onboard, host, R.id.txtNext);
        assertEquals("OnboardThreeFragment", pageName(onboard, host));
    }
}
