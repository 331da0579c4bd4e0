package app.ads2;

import static money.Money.koin;
import static money.Money.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import money.Money;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ads (job 34) through the ads stand-in, on the AdManager Koin holds after the app's start (unit ids
 * and the interval from the remote config): interstitials by interval, and a load without a unit id
 * that fails and is retried.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static long recorded(String message) {
        return FirebaseCrashlytics.recordedExceptions().stream()
                .filter(e -> e.getMessage() != null && e.getMessage().startsWith(message)).count();
    }

    /** The ad manager once the start-up has preloaded an interstitial (AdsPreloader, non-purchasers). */
    private static AdManager startedAds() throws Exception {
        Money.started();
        AdManager ads = koin(AdManager.class);
        waitFor(() -> ads.interstitialAd != null && !ads.isLoadingInterstitial);
        FirebaseCrashlytics.clearRecorded();
        return ads;
    }

    @Test
    public void interstitialShowsOncePerIntervalAndTheCallerAlwaysGoesOn() throws Exception {
        AdManager ads = startedAds();
        assertEquals("the remote interval", 30000L, ads.interstitialIntervalMillis);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] closed = {0};
        // The interval starts at initialisation: nothing is shown yet, the caller goes on all the same.
        ads.showInterstitialIfIntervalPassed(activity, () -> closed[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(1, closed[0]);
        assertEquals(0, recorded("onAdDismissedFullScreenContent"));

        ads.lastInterstitialTime -= ads.interstitialIntervalMillis;
        ads.showInterstitialIfIntervalPassed(activity, () -> closed[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(2, closed[0]);
        assertEquals("shown, then dismissed", 1, recorded("onAdDismissedFullScreenContent"));
        waitFor(() -> ads.interstitialAd != null);

        // Within the interval of that show: nothing more is shown.
        ads.showInterstitialIfIntervalPassed(activity, () -> closed[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(3, closed[0]);
        assertEquals(1, recorded("onAdDismissedFullScreenContent"));
    }

    @Test
    public void aLoadWithoutUnitIdFailsAndIsRetried() throws Exception {
        AdManager ads = startedAds();
        // As ApplyRemoteConfig sets it when the remote ads_config has no inter_id.
        ads.interstitialUnitId = "";
        ads.interstitialAd = null;
        int before = ads.requestCounter.get();
        ads.loadInterstitialAd();
        ShadowLooper.idleMainLooper();
        assertNull(ads.interstitialAd);
        assertEquals(1, recorded("InterstitialAd, onAdFailedToLoad"));
        assertEquals("one retry counted", before + 1, ads.requestCounter.get());
        assertNotNull("a retry is scheduled", ads.adJob);
    }

    @Test
    public void theCountedInterstitialShowsOnTheFirstThenEveryAfterAction() throws Exception {
        // The remote threshold for item clicks: the first ad on the 2nd click, then every 3rd.
        Money.remote("threshold_ads", "{\"click_item\":{\"first\":2,\"after\":3}}");
        Money.applyRemoteConfig();
        AdManager ads = startedAds();
        androidx.fragment.app.FragmentActivity activity =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        StringBuilder shownAt = new StringBuilder();
        for (int click = 1; click <= 8; click++) {
            long before = recorded("onAdDismissedFullScreenContent");
            ads.showQuotaAd(activity);
            ShadowLooper.idleMainLooper();
            if (recorded("onAdDismissedFullScreenContent") > before) {
                shownAt.append(click).append(' ');
            }
            waitFor(() -> ads.interstitialAd != null);
        }
        assertEquals("2 5 8 ", shownAt.toString());
    }

    @Test
    public void aPreloadedNativeAdGoesToOneCallerAndTheNextIsLoaded() throws Exception {
        AdManager ads = startedAds();
        java.util.List<Object> delivered = new java.util.ArrayList<>();
        int[] unavailable = {0};
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                delivered.add(nativeAd);
            }

            @Override
            public void onAdUnavailable() {
                unavailable[0]++;
            }
        };
        ads.loadNativeAdWithOptions(null, null);
        waitFor(() -> ads.nativeAd != null);
        Object preloaded = ads.nativeAd;
        ads.loadNativeAd(listener);
        assertEquals(java.util.Collections.singletonList(preloaded), delivered);
        waitFor(() -> ads.nativeAd != null && ads.nativeAd != preloaded);

        // Without a native unit id the load fails and the caller hears the ad is unavailable.
        ads.nativeAd = null;
        ads.nativeUnitId = "";
        ads.loadNativeAd(listener);
        waitFor(() -> unavailable[0] == 1);
        assertEquals(1, delivered.size());
    }

    /** An app-open ad asked for while no activity is current stays for the next return, which shows it. */
    @Test
    public void anAppOpenAdAskedForWithNoActivityShowsOnTheNextReturn() throws Exception {
        AdManager ads = startedAds();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        waitFor(() -> ads.appOpenAd != null);
        Object loaded = ads.appOpenAd;
        first.pause().stop().destroy();
        ads.showAppOpenAd();
        ShadowLooper.idleMainLooper();
        assertSame("no activity to show it on", loaded, ads.appOpenAd);

        Robolectric.buildActivity(Activity.class).setup();
        ads.showAppOpenAd();
        // Shown, then dismissed: the next ad is loaded in its place.
        waitFor(() -> ads.appOpenAd != null && ads.appOpenAd != loaded);
    }
}
