/*
 * Handles the outcome of an app-open ad load on the shared AdManager. A failure only clears the
 * loading flag, so a later load can start. A success stores the ad, clears the flag and stamps the
 * load time in milliseconds.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.internal.ads.me;

import java.util.Date;

public final class AppOpenAdLoadCallback extends c7.b_2 {
  public final AdManager manager;
  
  public AppOpenAdLoadCallback(AdManager adManager) {
    super();
    manager = adManager;
  }
  
  public final void d(r6.l_2 loadAdError) {
    Log.d(AdManager.TAG, "loadOpenAd, onAdFailedToLoad: " + ((String)loadAdError.b));
    manager.isLoadingAppOpen = false;
  }
  
  public final void e(Object o) {
    me appOpenAd = (me)o;
    Log.d(AdManager.TAG, "AppOpenAd was loaded. temp: " + manager.appOpenState);
    AdManager ad = manager;
    ad.appOpenAd = appOpenAd;
    ad.isLoadingAppOpen = false;
    ad.appOpenLoadTime = (new Date()).getTime();
    // With state 0 the ad is shown at once, and the state is set to 1 before showAppOpenAd runs.
    if (manager.appOpenState == 0) {
      manager.appOpenState = 1;
      manager.showAppOpenAd();
    }
  }
}
