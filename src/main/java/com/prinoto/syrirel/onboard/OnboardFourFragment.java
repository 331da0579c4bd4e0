/*
 * Renders the fourth and final onboarding page: it logs an "ob4" screen view, marks the last of
 * four indicator dots, wires the next label, and requests native ads through
 * OnboardFourNativeAdListener. Ads are requested only for users without a purchase, and only when
 * remote config allows native ads during onboarding. Four lazily resolved dependencies supply
 * preferences, the ad manager, analytics and remote config, each created on first use. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.prinoto.syrirel.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.AnalyticsTracker;
import app.ads2.AdManager;

import androidx.databinding.ViewDataBinding;

import app.chooser.ChooserClickHandler;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.library.base.BaseFragment;

import runtime.NullChecks;

import app.connection.KoinDependencyProvider;

import handlers.OnboardFourNativeAdListener;

import lazyinit.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.binding.BaseOnboardingBinding;

public final class OnboardFourFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;


  public BaseOnboardingBinding binding;
  public final Lazy appPreferenceLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 21));
  public final Lazy nativeAdLoaderLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 22));
  public final Lazy trackerLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 23));
  public final Lazy remoteConfigLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 24));

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NullChecks.checkParameter("inflater", inflater);
    BaseOnboardingBinding baseOnboardingBinding =
        (BaseOnboardingBinding)
            ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_onboard_four,
                container,
                false,
                null);
    // Kept in a field so onViewCreated and later callbacks can reach the views; it is null outside
    // the view's lifetime.
    this.binding = baseOnboardingBinding;
    if (baseOnboardingBinding != null) {
      baseOnboardingBinding.setLifecycleOwner(this);
    }
    BaseOnboardingBinding baseOnboardingBinding2 = this.binding;
    return baseOnboardingBinding2 != null ? baseOnboardingBinding2.mRoot : null;
  }

  @Override
  public void onDestroyView() {
    // Cleared so code that runs after the view is gone sees null and skips view work.
    this.binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    NullChecks.checkParameter("view", view);
    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackerLazy.getValue();
    analyticsTracker.logEvent(new AppScreenViewTracking("ob4"));
    BaseOnboardingBinding baseOnboardingBinding = this.binding;
    if (baseOnboardingBinding != null) {
      baseOnboardingBinding.indicatorView.setCount(4);
      // Indices are zero-based, so 3 selects the fourth of the four dots set just above.
      baseOnboardingBinding.indicatorView.setSelectedIndex(3);

      baseOnboardingBinding.nextLabel.setOnClickListener(new ChooserClickHandler(8, this));
      // isPurchase is tested first, so for users who have purchased, the remote config dependency
      // is never resolved; both conditions must hold before any ad request.
      if (!((AppPreference) this.appPreferenceLazy.getValue()).isPurchase()
          && ((RemoteConfigManager) this.remoteConfigLazy.getValue()).showNativeAdsOnboard()) {
        // The ad manager is passed in along with a listener that holds this fragment, and 2 is
        // given as the count.
        AdManager.loadNativeAdWithCount(
            (AdManager) this.nativeAdLoaderLazy.getValue(), new OnboardFourNativeAdListener(this), 2);
      }
    }
  }
}
