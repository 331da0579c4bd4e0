/*
 * Keeps the app's ad state and decides when ads appear. It holds the cached interstitial, app-open
 * and native ads, the banner sizing and the counters that gate interstitials. Banner,
 * interstitial-load, app-open and loadNativeAd paths first ask canRequestAds, which reads the UMP
 * consent information. Interstitials are gated in two ways: by the time since lastInterstitialTime
 * in showInterstitialIfIntervalPassed, or by per-key counters in actionCounts, which
 * updateAdIntervals seeds, in showInterstitialOnCount. The instance registers itself for activity
 * lifecycle callbacks so that currentActivity follows the started or resumed activity, which
 * showAppOpenAd needs. Before initialize runs, lastInterstitialTime is 0, so the first interval
 * check passes at once.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.m3_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import tasks.SelectorRunnable;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class AdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final String TAG = "l";

    public final Application myApplication;
    public final boolean testMode;
    public Activity currentActivity;
    public final boolean adsEnabled;
    public boolean cacheBannerSize;
    public String interstitialUnitId;
    public String bannerAdUnitId;
    public String nativeUnitId;

    /**
     * Values are stored modulo the key's limit in showInterstitialOnCount, so after the first step
     * they stay between 0 and limit minus 1.
     */
    public final HashMap<String, Integer> actionCounts; // per key counts
    /**
     * Starts as an empty immutable map, so showInterstitialOnCount finds no limit and shows
     * nothing until updateAdIntervals replaces it.
     */
    public Map<String, Integer> maxLoadAttemptsMap;
    public String openUnitId;
    public NativeAd nativeAd;
    public r6.g_2 bannerAdSize;

    public me appOpenAd;
    public boolean isLoadingAppOpen;
    public boolean isShowingAppOpen;

    public c7.a_2 interstitialAd;
    public boolean isLoadingInterstitial;
    public long lastInterstitialTime;

    // epoch time when fetched
    public long appOpenLoadTime;
    /**
     * Set to 0 when showAppOpenAd finds no usable ad and to 1 when it goes on to show one; the
     * constructor starts it at 1.
     */
    public int appOpenState;

    public final int maxLoadAttempts;
    /**
     * The minimum gap since lastInterstitialTime that showInterstitialIfIntervalPassed requires,
     * 20000 ms unless changed.
     */
    public long interstitialIntervalMillis;
    public final AtomicInteger requestCounter;
    public Job adJob;
    public final CoroutineScope scope;

    public final AtomicBoolean initialized;
    public final ConsentInformation consentInformation;
    public final int bannerMaxHeight;

    public AdManager(Application myApplication, boolean testMode, String interstitialAdUnitId, String bannerAdUnitId,
                     String nativeAdUnitId, String openAdUnitId, String rewardAdUnitId) {
        this.myApplication = myApplication;
        this.testMode = testMode;
        adsEnabled = true;
        cacheBannerSize = false;
        // With testMode on, the four unit IDs are replaced by fixed IDs written here and the
        // passed values are not used; rewardAdUnitId is never stored.
        interstitialUnitId = testMode ? "ca-app-pub-3940256099942544/1033173712" : interstitialAdUnitId;
        this.bannerAdUnitId = testMode ? "ca-app-pub-3940256099942544/6300978111" : bannerAdUnitId;
        nativeUnitId = testMode ? "ca-app-pub-3940256099942544/2247696110" : nativeAdUnitId;
        openUnitId = testMode ? "ca-app-pub-3940256099942544/9257395921" : openAdUnitId;
        actionCounts = new HashMap<>();
        maxLoadAttemptsMap = Collections.emptyMap();
        appOpenState = 1;
        maxLoadAttempts = 3;
        interstitialIntervalMillis = 20000L;
        requestCounter = new AtomicInteger(0);
        CompletableJob job = h3_2.a();
        scope = m3_2.e(com.google.firebase.a_2.x(job, uc.n_2.a));
        initialized = new AtomicBoolean(false);
        consentInformation = UserMessagingPlatform.getConsentInformation(myApplication);
        bannerMaxHeight = 100;
        // Registering here is what fills currentActivity; without it the field stays null unless
        // assigned from outside, and showAppOpenAd returns early.
        myApplication.registerActivityLifecycleCallbacks(this);
        // continue the setup on the main thread
        new Handler(Looper.getMainLooper()).post(new SelectorRunnable(14, this));
    }

    /**
     * showInterstitial and loadNativeAdWithOptions do not consult this; the other request paths
     * return early when it is false.
     */
    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public final void initialize() {
        // getAndSet lets only the first call go on; every later call, including the one from
        // preload, returns at once.
        if (initialized.getAndSet(true)) return;

        h3_2.z(m3_2.e(pc.d0_2.b), null, 0, new MobileAdsInitializer(this, null), 3);
        if (testMode) {
            // register the test device so that it is served test ads
            ArrayList<String> testDeviceIds = new ArrayList<>();
            r6.o_2 personalizationState = r6.o_2.DEFAULT;
            List<String> deviceHashes = com.google.firebase.a_2.p("YOUR_TEST_DEVICE_HASH");
            testDeviceIds.clear();
            testDeviceIds.addAll(deviceHashes);
            r6.p_2 configuration = new r6.p_2(-1, -1, null, testDeviceIds, personalizationState);
            MobileAds.setRequestConfiguration(configuration);
        }
        // This starts the interval clock: if initialize runs at t=0, a call at 5000 ms gives 5000
        // < 20000 and only onAdClose runs, while a call at 20000 ms shows the ad.
        lastInterstitialTime = System.currentTimeMillis();
    }

    public final void addBannerToWindow(WindowManager windowManager, LinearLayout linearLayout) {
        if (!canRequestAds()) return;
        r6.k_2 adView = new r6.i_2(myApplication);
        adView.setAdUnitId(bannerAdUnitId);
        r6.g_2 adSize = bannerAdSize;
        // bannerAdSize is reused only when cacheBannerSize is on and a size was stored earlier;
        // otherwise the size is worked out afresh on each call.
        if (!cacheBannerSize || adSize == null) {
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = linearLayout.getWidth();
            // getWidth is 0 before the layout is measured, so the display width stands in; pixels
            // are divided by density to get dp, e.g. 1080 px at density 2.75 gives 392.
            int adWidth = (int) ((adWidthPixels == 0f ? outMetrics.widthPixels : adWidthPixels) / density);
            adSize = r6.g_2.a(linearLayout.getContext(), adWidth);
            r6.g_2 landscapeSize = r6.g_2.b(adWidth, bannerMaxHeight);
            // With caching on, the r6.g_2.b value built with bannerMaxHeight is both stored and
            // used; with it off, the r6.g_2.a result is used.
            if (cacheBannerSize) {
                bannerAdSize = landscapeSize;
                adSize = landscapeSize;
            }
        }
        adView.setAdSize(adSize);
        r6.e_2 adParamsBuilder = new r6.e_2();
        adView.a(new r6.f_2(adParamsBuilder));
        linearLayout.addView(adView);
    }

    public final void addBannerToActivity(FragmentActivity activity, LinearLayout linearLayout) {
        if (!canRequestAds()) return;
        r6.k_2 adView = new r6.i_2(myApplication);
        adView.setAdUnitId(bannerAdUnitId);
        r6.g_2 adSize = bannerAdSize;
        if (!cacheBannerSize || adSize == null) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int screenWidth;
            // From API 30 the width of the current window bounds is used instead of the display's
            // widthPixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
                screenWidth = metrics.getBounds().width();
            } else {
                screenWidth = displayMetrics.widthPixels;
            }
            int adWidth = (int) (screenWidth / displayMetrics.density);
            r6.g_2 adaptiveSize = r6.g_2.a(activity, adWidth);
            adSize = r6.g_2.b(adWidth, bannerMaxHeight);
            // Same choice as addBannerToWindow: caching stores and uses the bannerMaxHeight size,
            // and otherwise adaptiveSize is used.
            if (cacheBannerSize) {
                bannerAdSize = adSize;
            } else {
                adSize = adaptiveSize;
            }
        }
        adView.setAdSize(adSize);
        r6.e_2 adParamsBuilder = new r6.e_2();
        adView.a(new r6.f_2(adParamsBuilder));
        linearLayout.addView(adView);
    }

    public final void loadInterstitialAd() {
        if (!canRequestAds()) return;
        // Only one interstitial is requested or held at a time; the flag is set before the
        // request, so calls made while it is set send nothing.
        if (!isLoadingInterstitial && interstitialAd == null) {
            isLoadingInterstitial = true;
            r6.e_2 requestBuilder = new r6.e_2();
            r6.f_2 adRequest = new r6.f_2(requestBuilder);
            String unitId = interstitialUnitId;
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);
            c7.a_2.a(myApplication, unitId, adRequest, loadCallback);
        }
    }

    public final void showInterstitial(Activity activity, InteractAd interactAd) {
        c7.a_2 ad = interstitialAd;
        if (ad != null) {
            ad.b(new FullScreenAdCallback(this, interactAd));
            // interstitialAd is read again after the callback is attached, and the show is skipped
            // if it has become null by then.
            c7.a_2 current = interstitialAd;
            if (current != null) {
                current.c(activity);
            }
        } else {
            // With no ad ready, the interval clock restarts, a load begins and onAdClose is
            // called, so the caller goes on as if an ad had closed.
            pc.v_2.m0(new Exception("The interstitial ad wasn't ready yet."));
            lastInterstitialTime = System.currentTimeMillis();

            loadInterstitialAd();
            if (interactAd != null) {
                interactAd.onAdClose();
            }
        }
    }

    /** Shows an interstitial if at least interstitialIntervalMillis has passed since the last one. */
    public final void showInterstitialIfIntervalPassed(Activity activity, InteractAd interactAd) {
        if (!adsEnabled) {
            if (interactAd != null) {
                interactAd.onAdClose();
            }
            return;
        }
        long now = System.currentTimeMillis();
        // Example: interval 20000, lastInterstitialTime 1000 and now 15000 give 14000, which is
        // too soon, so only onAdClose runs; interactAd may be null in every branch.
        if (now - lastInterstitialTime >= interstitialIntervalMillis) {
            showInterstitial(activity, interactAd);
        } else if (interactAd != null) {
            interactAd.onAdClose();
        }
    }

    /******************** ---- Native Ad (AdMob) ----*************************************/
    public final void loadNativeAd(NativeAdListener callback) {
        // callback must be non-null, since this branch and the cached branch call it directly.
        if (!canRequestAds()) {
            callback.onAdUnavailable();
            return;
        }

        NativeAd ad = nativeAd;
        // The cached ad is handed over and the field cleared before the next load starts, so the
        // same ad is not given out twice and the preload can refill the field.
        if (ad != null) {
            callback.onNativeAdLoaded(ad);
            nativeAd = null;
            // preload the next native ad without a callback
            loadNativeAdWithOptions(null, null);
        } else {
            loadNativeAdWithOptions(callback, null);
        }
    }

    /******************** ---- AppOpen (App Resume) ----*************************************/
    public final void loadAppOpenAd() {
        if (!canRequestAds()) return;
        boolean timeOk = isAppOpenAdAvailable();
        // A load starts only when none is marked in progress and no ad younger than four hours is
        // held, so a stale ad gets replaced.
        if (!isLoadingAppOpen && !timeOk) {
            isLoadingAppOpen = true;
            r6.e_2 requestBuilder = new r6.e_2();
            r6.f_2 request = new r6.f_2(requestBuilder);
            String unitId = openUnitId;
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
            me.b(myApplication, unitId, request, loadCallback);
        }
    }

    public final void showAppOpenAd() {
        if (!canRequestAds() || !adsEnabled) return;

        if (isShowingAppOpen) {
            Log.d(TAG, "The app open ad is already showing.");
            return;
        }

        // A missing or stale ad turns the show into a load and sets appOpenState to 0.
        if (!isAppOpenAdAvailable()) {
            appOpenState = 0;
            loadAppOpenAd();
            return;
        }

        // With no started or resumed activity, nothing is shown and neither flag changes.
        if (currentActivity == null) return;
        me ad = appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback(0, this));
        }
        // isShowingAppOpen is set before the show call, so a second showAppOpenAd made during
        // display returns at the check above.
        isShowingAppOpen = true;
        appOpenState = 1;
        Activity activity = currentActivity;
        if (activity != null && ad != null) {
            ad.c(activity);
        }
    }

    public final boolean isAppOpenAdAvailable() {
        // Verifica se o anúncio foi carregado há menos de 4 horas.
        long fourHoursInMillis = 1000L * 60 * 60 * 4;
        // Example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below 14,400,000, so
        // the result is false and showAppOpenAd starts a reload.
        return appOpenAd != null && new Date().getTime() - appOpenLoadTime < fourHoursInMillis;
    }

    /**
     * No consent check is made here; loadNativeAd makes one before calling, while the static
     * wrappers call this directly. A null callback makes the loaded ad land in nativeAd for the
     * next loadNativeAd.
     */
    public final void loadNativeAdWithOptions(NativeAdListener callback, g7.c_2 options) {
        r6.c_2 loaderBuilder = new r6.c_2(myApplication, nativeUnitId);
        r6.c_2 loaderService = loaderBuilder;
        // A preload (no callback) keeps the ad for the next caller.
        NativeAd.OnNativeAdLoadedListener loadedListener = loaded -> { if (callback != null) callback.onNativeAdLoaded(loaded); else nativeAd = loaded; };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderService.forNativeAd(loadedListener);
        } catch (RemoteException e) {
            v7.c_2.e0("Failed to add google native ad listener", e);
        }
        // LoadFailureCallback receives the same callback, which may be null.
        LoadFailureCallback adListener = new LoadFailureCallback(callback);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderService.withAdListener(adListener);
        } catch (RemoteException e) {
            v7.c_2.e0("Failed to set AdListener.", e);
        }
        // Null options fall back to a g7.c_2 built from a fresh builder.
        if (options == null) {
            g7.c_2 optionsBuilder = new g7.c_2();
            options = new g7.c_2(optionsBuilder);
        }
        loaderBuilder.b(options);
        r6.d_2 loader = loaderBuilder.a();
        r6.e_2 requestBuilder = new r6.e_2();
        loader.a(new r6.f_2(requestBuilder));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is cleared, so destroying an older activity after a newer one
        // has started keeps the newer reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Start and resume both record the activity, so the tracked one is the one most recently
        // started or resumed.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void showInterstitialOnCount(FragmentActivity activity) {
        String key = "click_item"; // RemoteConfigManager EVENT_CLICK_ITEM, a threshold_ads key
        // The local maxLoadAttempts hides the field of the same name; a missing or non-positive
        // limit turns counting off for this key.
        Integer maxLoadAttempts = maxLoadAttemptsMap.get(key);
        if (maxLoadAttempts == null || maxLoadAttempts <= 0) {
            maxLoadAttempts = null;
        }
        Integer count = actionCounts.get(key);

        boolean shouldSkip = false;
        // A null count or limit leaves shouldSkip false and shows no ad. Example after
        // updateAdIntervals with Pair(1, 3): the count starts at 2, the next click makes 3, stores
        // 0 and equals the limit, so an ad shows; later clicks store 1 and 2, and the third shows
        // again.
        if (count != null && maxLoadAttempts != null) {
            int newCount = count + 1;
            actionCounts.put(key, newCount % maxLoadAttempts);
            Integer limit = maxLoadAttemptsMap.get(key);
            if (limit != null && newCount == limit) {
                shouldSkip = true;
            }
        }

        // shouldSkip being true is the case that goes on to show an ad.
        if (!shouldSkip || !adsEnabled) return;
        c7.a_2 ad = interstitialAd;
        if (ad != null) {
            // Unlike showInterstitial, this takes no InteractAd, and lastInterstitialTime is
            // neither checked nor reset.
            ad.b(new FullScreenContentCallback(1, this));
        }
        c7.a_2 current = interstitialAd;
        if (current != null) {
            current.c(activity);
            return;
        }
        pc.v_2.m0(new Exception("The interstitial ad wasn't ready yet."));
        // With no ad ready the counter step is still used up, and a load starts for the next time
        // the limit is reached.
        loadInterstitialAd();
    }

    public final void updateAdIntervals(Map<String, Pair> map) {
        // 1. Extract the second values and convert to Map
        ArrayList<Pair> pairs = new ArrayList<>(map.size());
        for (Map.Entry<String, Pair> entry : map.entrySet()) {
            Object key = entry.getKey();
            // second becomes the key's limit and first is subtracted below; first must be a Number
            // or the cast there throws ClassCastException.
            Object second = entry.getValue().getSecond();
            pairs.add(new Pair(key, second));
        }
        Map converted = mc.i_2.O(pairs);
        maxLoadAttemptsMap = new LinkedHashMap<>(converted);
        // 2. Clear existing skip counts
        actionCounts.clear();
        // 3. Initialize current skip counts = max - first
        for (String key : maxLoadAttemptsMap.keySet()) {
            Integer max = maxLoadAttemptsMap.get(key);
            if (max != null) {
                Pair pair = map.get(key);
                // Seeds count = second − first; Pair(1, 3) starts at 2, so the first click reaches
                // 3 and shows. A missing pair subtracts 0.
                actionCounts.put(key, max - (pair != null ? ((Number) pair.getFirst()).intValue() : 0));
            }
        }
    }

    /******************** ---- Names other callers use ----*************************************/

    /** Older home screens' name for showInterstitialIfIntervalPassed. */
    public final void show(Activity activity, InteractAd interactAd) {
        showInterstitialIfIntervalPassed(activity, interactAd);
    }

    /** Older screens' name for showInterstitialIfIntervalPassed. */
    public final void showAd(Activity activity, InteractAd interactAd) {
        showInterstitialIfIntervalPassed(activity, interactAd);
    }

    /** The older home's name for showInterstitialOnCount, used after a free-use quota is taken. */
    public final void showQuotaAd(FragmentActivity activity) {
        showInterstitialOnCount(activity);
    }

    /**
     * Startup preload (AdsPreloader, non-purchasers only): with consent, initializes the SDK and
     * loads an interstitial and an app-open ad, as the consent callback (AdLoadErrorHandler) does.
     */
    public final void preload() {
        if (!canRequestAds()) return;
        // initialize returns at once if it has already run, so preload may follow other
        // initialization.
        initialize();
        loadInterstitialAd();
        loadAppOpenAd();
    }

    /** loadNativeAdWithOptions with its default options (mask 2: options not given). */
    public static void loadNativeAd(AdManager manager, NativeAdListener callback, int mask) {
        // options is always null, so the default options apply; mask does not change the call.
        manager.loadNativeAdWithOptions(callback, null);
    }

    /** Same as loadNativeAd(manager, callback, mask), under the name the onboarding pages use. */
    public static void loadNativeAdWithCount(AdManager manager, NativeAdListener callback, int mask) {
        manager.loadNativeAdWithOptions(callback, null);
    }
}
