/*
 * Shows a native ad page during onboarding: it inflates a data-bound layout, hooks the close icon,
 * asks the ad manager for a native ad through NativeAdLoadListener, and starts a NativeAdCoroutine
 * bound to the view's lifecycle. The binding is held only while the view exists. adJob holds the
 * running coroutine, so a new view cancels the previous one before starting its own.
 */
package com.prinoto.syrirel.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.ads2.AdManager;

import androidx.databinding.ViewDataBinding;

import app.chooser.ChooserClickHandler;

import com.prinoto.syrirel.R;
import com.prinoto.library.base.BaseFragment;
import com.google.android.gms.internal.measurement.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import app.connection.KoinDependencyProvider;

import handlers.NativeAdCoroutine;
import app.onboard.handlers.NativeAdLoadListener;

import app.binding.NativeAdBindingBase;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import lazyinit.LazyFactory;

import runtime.NullChecks;

public final class NativeAdFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;


  public NativeAdBindingBase binding;
  public final Lazy adLoaderLazy =
      LazyFactory.create(
          LazyThreadSafetyMode.SYNCHRONIZED,
          new KoinDependencyProvider(
              this, 16));
  public Job adJob;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NullChecks.checkParameter("inflater", inflater);
    NativeAdBindingBase nativeAdBindingBase =
        (NativeAdBindingBase)
            ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_native_ad, container, false, null);
    this.binding = nativeAdBindingBase;
    if (nativeAdBindingBase != null) {
      nativeAdBindingBase.setLifecycleOwner(this);
    }
    NativeAdBindingBase nativeAdBindingBase2 = this.binding;
    return nativeAdBindingBase2 != null ? nativeAdBindingBase2.mRoot : null;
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
    NativeAdBindingBase nativeAdBindingBase = this.binding;
    if (nativeAdBindingBase != null) {
      nativeAdBindingBase.imgCloseAd.setOnClickListener(new ChooserClickHandler(7, this));
    }
    // Placement is set to 3 on this object, which is then passed to the constructor of the second
    // instance that the loader receives.
    g7.c_2 options = new g7.c_2();
    options.placement = 3;
    g7.c_2 build = new g7.c_2(options);
    ((AdManager) this.adLoaderLazy.getValue()).loadNativeAdWithOptions(new NativeAdLoadListener(this), build);
    if (this.binding != null) {
      Job job = this.adJob;
      // Cancelling the old job first keeps at most one NativeAdCoroutine alive for this fragment.
      if (job != null) {
        job.cancel(null);
      }
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      NullChecks.checkExpression("viewLifecycleOwner", viewLifecycleOwner);
      // The view lifecycle scope cancels this coroutine when the view is destroyed, even if the
      // fragment itself survives.
      this.adJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new NativeAdCoroutine(this, null), 3);
    }
  }
}
