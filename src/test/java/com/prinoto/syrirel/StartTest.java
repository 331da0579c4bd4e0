/*
 * Runs the manifest's MyApplication as a real start and checks what it sets up: Koin and the app
 * component hand out the very same tracker, preference store and ad manager, and the start-up work
 * records the first-open time, queues one unique work item and applies remote config to ads and
 * quotas. Further tests drive the app-open ad through foreground returns and follow where the
 * launcher routes. Tests read Koin through koin() and wait on background work with waitFor.
 * waitFor runs the main looper forward in simulated time while real time passes for the IO
 * threads. Koin's global context is stopped after each test.
 */
package com.prinoto.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.WorkManager;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.QuotaManager;
import app.di.AppComponent;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.NoConnectionActivity;

import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start (jobs 1, 2, 4 and 5) on its own wiring: the manifest's MyApplication, Koin and the app
 * component, then the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopKoin() {
        // Koin's global context outlives a test, so it is stopped here to let the next test's
        // fresh application start Koin again.
        GlobalContext.INSTANCE.stopKoin();
    }

    static <T> T koin(Class<T> type) {
        // Looks the type up in the global Koin container by its Kotlin class, with no qualifier
        // and no parameters (the two nulls).
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Waits for the start-up work, which runs on the IO dispatcher, while the main looper runs. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 200 rounds. Each one moves the main looper 100 ms of simulated time forward and
        // sleeps 25 ms of real time so the IO threads can progress, which caps the wait at about
        // 20 s simulated.
        for (int i = 0; i < 200 && !done.call(); i++) {
            AppRun.idle(100);
            Thread.sleep(25);
        }
        // The condition is checked again after the loop, so running out of rounds fails with this
        // message instead of passing silently.
        assertTrue("the start-up work finished", done.call());
    }

    @Test
    public void startWiresBothContainersAndQueuesTheStartupWork() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponent component = AppComponent.of(app);
        // assertSame compares identity: both containers must return one and the same object, not
        // two equal ones.
        assertSame("one analytics tracker for both containers", component.analyticsTracker(), koin(AnalyticsTracker.class));
        assertSame("one preference store", component.appPreference(), koin(AppPreference.class));
        assertSame("one ad manager", component.adManagerProvider.get(), koin(AdManager.class));

        AppPreference preference = koin(AppPreference.class);
        // Done once the first-open time is set and exactly one work item exists under the unique
        // name, so a second enqueue would also fail the wait.
        waitFor(() -> preference.getTimeFirstOpen() > 0
                && WorkManager.getInstance(app).getWorkInfosForUniqueWork("PodBatteryWorker").get().size() == 1);
    }

    @Test
    public void remoteConfigIsAppliedToAdsAndQuotas() throws Exception {
        AppPreference preference = koin(AppPreference.class);
        // Each wait depends on the one before it: the config is fetched, then the ad interval is
        // set from it, then the quota map gets its find entry.
        waitFor(preference::getRemoteConfigFetched);
        AdManager ads = koin(AdManager.class);
        waitFor(() -> ads.interstitialIntervalMillis > 0);
        QuotaManager quota = koin(QuotaManager.class);
        waitFor(() -> quota.quotas.containsKey("find_air_pod"));
        // The defaults allow finding the pods twice a day.
        assertTrue(quota.consumeQuota("find_air_pod"));
        assertTrue(quota.consumeQuota("find_air_pod"));
        // The third consume returns false, since the two uses allowed that day are spent.
        assertFalse(quota.consumeQuota("find_air_pod"));
    }

    @Test
    public void appOpenAdShowsFromTheSecondReturnToTheForegroundAndNotForPurchasers() throws Exception {
        AppPreference preference = koin(AppPreference.class);
        waitFor(preference::getRemoteConfigFetched);
        AdManager ads = koin(AdManager.class);
        ActivityController<NoConnectionActivity> screen = Robolectric.buildActivity(NoConnectionActivity.class).setup();
        // restart() starts the activity again on this SDK, so each trip is pause, stop, restart, resume.
        AppRun.idle(3000);
        // After 3 s with the activity in front, the ad manager's current app-open ad is kept by
        // reference, so a later show-and-replace can be told apart by identity.
        Object preloaded = ads.appOpenAd;

        screen.pause().stop().restart().resume();
        AppRun.idle(1000);
        assertSame("the first return shows no ad", preloaded, ads.appOpenAd);

        // The second return shows one (loading it first if none is ready); the stand-in dismisses
        // it, and the next one is loaded in its place.
        screen.pause().stop().restart().resume();
        AppRun.idle(1000);
        waitFor(() -> ads.appOpenAd != null && ads.appOpenAd != preloaded);
        Object next = ads.appOpenAd;

        // With the purchase flag set, the return must leave the very same ad object in place,
        // which means none was shown or replaced.
        preference.setPurchase(true);
        screen.pause().stop().restart().resume();
        AppRun.idle(1000);
        assertSame("no app-open ad for purchasers", next, ads.appOpenAd);
    }

    @Test
    public void firstRunGoesToOnboardingAndLaterRunsToMainActivity() throws Exception {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Up to 120 rounds of 100 ms simulated time for the launcher to start its next screen;
        // getNextStartedActivity consumes the intent it returns.
        for (int i = 0; i < 120 && next == null; i++) {
            AppRun.idle(100);
            next = shadowOf(first).getNextStartedActivity();
        }
        // The defaults: no language screen, onboarding without ads.
        assertEquals("com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity", next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Onboarding is marked done in the shared preference store before a second launcher
        // starts, which changes its route to the main activity.
        koin(AppPreference.class).setOnboard(true);
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        next = null;
        for (int i = 0; i < 120 && next == null; i++) {
            AppRun.idle(100);
            next = shadowOf(later).getNextStartedActivity();
        }
        assertEquals("com.prinoto.syrirel.main.ui.MainActivity", next.getComponent().getClassName());
        assertFalse(koin(AppPreference.class).isPurchase());
    }
}
