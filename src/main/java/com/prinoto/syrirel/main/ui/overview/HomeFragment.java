/*
 * Hosts the home screen: it wires the layout's list and icons to click handlers and subscribes the
 * views to the LiveData streams of a HomeViewModel. The view model comes from the fragment
 * view-model machinery, and services such as billing state, preferences, ads and the tracker are
 * held in Lazy fields and resolved on first use. A runtime-permission request is registered in
 * onCreate. The awaitingPermission flag survives recreation through the saved state and, while
 * true, makes the next onResume ask the view model to recheck permissions. A MediaPlayer for a raw
 * sound is created in onCreate and released in onDestroy.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import bindings.BindingMode;

import callbacks.PermissionCallback;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;

import app.connection.FragmentFlowCollector;
import app.connection.HomeClickListener;
import app.connection.HomeDataObserver;
import app.connection.HomeDialogCallback;
import app.connection.KoinDependencyProvider;
import app.connection.OverviewAdapter;

import app.binding.ConnectionGuideBinding;

import delegates.BindingDelegate;

import fc.i_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import fc.r;

import kotlin.reflect.KProperty;

import d5.DebugLog;

import observers.ObserverAdapter;

import r8.e_2;

import q5.GeneralSettings;

import app.main.tabs.KoinServiceLocator;

import androidx.activity.result.ActivityResultLauncher;
import belmenix.ViewModelFactoryLambda;
import belmenix.ViewModelOwnerLambda;
import belmenix.ViewModelStoreLambda;

import kotlin.Lazy;

import pc.BaseObject;

import w7.a_2;

public final class HomeFragment extends Hilt_HomeFragment {
    /**
     * Property metadata for the binding delegate; getDataSource passes element 0 to
     * BindingDelegate.getValue, so this array and that index must stay in step.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(HomeFragment.class, "ui", "getUi()Lcom/prinoto/syrirel/databinding/MainFragmentBinding;", 0)};
    /**
     * Must be assigned before onViewCreated runs; if it is still null there, that method throws
     * instead of wiring any view.
     */
    public OverviewAdapter adapter;
    public boolean ratingDialogShown;
    public GeneralSettings generalSettings;
    /**
     * One player per fragment instance. It is null after onDestroy, and also when
     * MediaPlayer.create fails, so readers must check for null.
     */
    public MediaPlayer mediaPlayer;
    public ActivityResultLauncher permissionLauncher;
    /**
     * Written under the key "awaitingPermission" in onSaveInstanceState and read back in onCreate,
     * so a pending return from the permission flow outlives recreation.
     */
    public boolean awaitingPermission;
    /**
     * Each dependency below is looked up only on its first getValue(), through a locator built
     * with this fragment and a distinct selector number. onViewCreated reads sharedStateDelegate
     * as a BillingManager.
     */
    public final Lazy sharedStateDelegate = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 28));
    public final Lazy appPreferenceDelegate = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 29));
    public final Lazy adsManagerDelegate = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 0));
    public final Lazy quotaManagerLazy = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 1));
    public final Lazy trackerLazy = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 2));
    public final Lazy reviewHelperLazy = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 3));
    public final Lazy remoteConfigLazy = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 4));
    public final Lazy zennoToInfoLazy = e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 5));
    public final BindingDelegate uiBinding;
    public final ViewModelLazy viewModelDelegate;

    public HomeFragment() {
        super(Integer.valueOf(R.layout.main_fragment));
        t1_2 ownerProducer = new t1_2(this, 3);
        Lazy viewModelOwner = e_2.A(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 2));
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is unsynchronized; the
        // HomeViewModel itself is created on the first getVm() call, with the store and factory of
        // that owner.
        this.viewModelDelegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) r.a(HomeViewModel.class), new ViewModelStoreLambda(viewModelOwner, 2), new ViewModelFactoryLambda(this, viewModelOwner, 2));
        this.uiBinding = new BindingDelegate(BindingMode.BIND, BindingMode.UNBIND);
    }

    public static final AnalyticsTracker getTracker(HomeFragment homeFragment) {
        return (AnalyticsTracker) homeFragment.trackerLazy.getValue();
    }

    public final AdManager getAdsManager() {
        return (AdManager) this.adsManagerDelegate.getValue();
    }

    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceDelegate.getValue();
    }

    @Override
    public final ConnectionGuideBinding getDataSource() {
        // Reads the binding through uiBinding using property metadata element 0.
        return (ConnectionGuideBinding) this.uiBinding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final HomeViewModel getVm() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a first creation, so no permission return can be pending.
        this.awaitingPermission = bundle == null ? false : bundle.getBoolean("awaitingPermission");
        this.mediaPlayer = MediaPlayer.create(getContext(), R.raw.finder);
        // The Activity Result API requires registration before the fragment is started, which is
        // why this happens in onCreate; the result goes to PermissionCallback with this fragment.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionCallback(7, this));
        i_2.v("registerForActivityResul\u2026lt(granted)\n            }", registerForActivityResult);
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Nulling the field prevents a second release and tells later readers that the player is
        // gone.
        this.mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the recheck, so one return from the permission flow triggers
        // one recheck rather than one on every later resume.
        if (this.awaitingPermission) {
            this.awaitingPermission = false;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, "PRINOTO:".concat(BaseObject.tagOf(this)), "awaitingPermission=true");
            }
            // Asks the view model for a fresh permission evaluation through recheck2(true).
            getVm().recheck2(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        i_2.w("outState", bundle);
        // Pairs with the read in onCreate; the key string must match there.
        bundle.putBoolean("awaitingPermission", this.awaitingPermission);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        super.onViewCreated(view, bundle);
        ConnectionGuideBinding dataSource = getDataSource();
        RecyclerView recyclerView = dataSource.list;
        i_2.v("list", recyclerView);
        OverviewAdapter overviewAdapter = this.adapter;
        if (overviewAdapter != null) {
            BaseObject.setupRecycler(recyclerView, overviewAdapter, false);
            // Each HomeClickListener gets a selector from 0 to 4 that picks its action, so each
            // number must stay paired with its view.
            dataSource.turningIcon.setOnClickListener(new HomeClickListener(this, 0));
            dataSource.settingIcon.setOnClickListener(new HomeClickListener(this, 1));
            dataSource.premiumAnimation.setOnClickListener(new HomeClickListener(this, 2));
            dataSource.syrirelBottomCard.setOnClickListener(new HomeClickListener(this, 3));
            dataSource.connectionGuide.setOnClickListener(new HomeClickListener(this, 4));
            // Every observer is bound to getViewLifecycleOwner, so LiveData removes it when the
            // view is destroyed, and a new view gets fresh subscriptions without duplicates.
            getVm().uiStateFlow.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDataObserver(getDataSource(), this, 0)));
            getVm().loadingState.observe(getViewLifecycleOwner(), new ObserverAdapter(16, new HomeDialogCallback(this, 2)));
            getVm().bannerState.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDataObserver(getDataSource(), this, 1)));
            getVm().connectionState.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDataObserver(getDataSource(), this, 2)));
            getVm().volumeState.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDataObserver(getDataSource(), this, 3)));
            getVm().noiseState.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDataObserver(getDataSource(), this, 4)));
            getVm().actionEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(15, new HomeDialogCallback(this, 0)));
            ((BillingManager) this.sharedStateDelegate.getValue()).purchasedLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(16, new HomeDialogCallback(this, 7)));
            LifecycleCoroutineScope lifecycleScope = a_2.m(getViewLifecycleOwner());
            // The flow collector runs in the view's lifecycle scope and is cancelled with it.
            lifecycleScope.launchWhenResumed(new FragmentFlowCollector(this, null));
            return;
        }
        // Reached only when adapter is null; the method ends here with no listener or observer
        // set.
        i_2.k0("adapter");
        throw null;
    }
}
