package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ads (job 34) through the ads stand-in: interstitials by interval, and a load without a unit id that
 * fails and is retried. AdManager is made as AdsModule makes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FirebaseCrashlytics.clearRecorded();
    }

    private static long recorded(String message) {
        return FirebaseCrashlytics.recordedExceptions().stream()
                .filter(e -> e.getMessage() != null && e.getMessage().startsWith(message)).count();
    }

    @Test
    public void interstitialShowsOncePerIntervalAndTheCallerAlwaysGoesOn() {
        AdManager ads = new AdManager(app, false, "unit-interstitial", "unit-banner", "unit-native", "unit-open", "unit-reward");
        ads.preload();
        ShadowLooper.idleMainLooper();
        assertNotNull("a blank interstitial was delivered", ads.interstitialAd);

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
        assertNotNull("the next one is loaded", ads.interstitialAd);

        // Within the interval of that show: nothing more is shown.
        ads.showInterstitialIfIntervalPassed(activity, () -> closed[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(3, closed[0]);
        assertEquals(1, recorded("onAdDismissedFullScreenContent"));
    }

    @Test
    public void aLoadWithoutUnitIdFailsAndIsRetried() {
        AdManager ads = new AdManager(app, false, "", "", "", "", "");
        ads.loadInterstitialAd();
        ShadowLooper.idleMainLooper();
        assertNull(ads.interstitialAd);
        assertEquals(1, recorded("InterstitialAd, onAdFailedToLoad"));
        assertEquals("one retry counted", 1, ads.requestCounter.get());
        assertNotNull("a retry is scheduled", ads.adJob);
    }
}
