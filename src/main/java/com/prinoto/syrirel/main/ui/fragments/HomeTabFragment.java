/*
 * Shows the home tab: a list fed from a view model, three action buttons and an optional native ad
 * placed inside the list. The constructor only prepares lazies and a binding delegate, so
 * dependencies and the view model are built on first use. onViewCreated binds the list, wires the
 * buttons and observes many view-model streams plus the billing purchase state with the view's
 * lifecycle owner. A pending permission flag is saved and restored with instance state and
 * answered in onResume. A sound player lives from onCreate to onDestroy. attachNativeAd rebuilds
 * the submitted list from the current UI state with or without the ad.
 */
package com.prinoto.syrirel.main.ui.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import databinding.FragmentHomeTabBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.measurement.h3_2;

import app.main.tabs.HomeTabClickListener;
import app.main.tabs.HomeTabAction;
import app.main.tabs.HomeTabCallback;
import tabs.HomeTabStartupJob;
import app.main.tabs.NativeAdLoadCallback;

import belmenix.ViewModelFactoryLambda;
import belmenix.ViewModelOwnerLambda;
import belmenix.ViewModelStoreLambda;

import app.support.AppHelper;

import runtime.NullChecks;
import runtime.PropertyRef;
import runtime.ReflectionSupport;

import delegates.BindingDelegate;

import binders.BindingFunctions;

import app.connection.OverviewAdapter;

import app.items.HeaderItem;

import app.home.items.NativeAdItem;
import app.home.items.NativeAdAltItem;

import java.util.ArrayList;
import java.util.List;

import reflection.PropertyInfo;

import extensions.UiExtensions;

import q5.GeneralSettings;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import delegation.LazyFactory;

import app.zennoto.coroutine.DependencyProvider;
import zennoto.ZennoToSource;
import store.ProductDirectStoreInfo;

import collections.CollectionUtils;
import collections.EmptyItems;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import callbacks.IndexedCallback;
import observers.ObserverAdapter;
import adapters.AdapterUtils;

import d5.DebugLog;

/**
 * onPermissionResult is the PermissionResultReceiver hook that the launcher registered in onCreate
 * reports to.
 */
public final class HomeTabFragment extends Hilt_HomeTabFragment implements callbacks.PermissionResultReceiver {
    /**
     * Holds one entry, used as the property key when the binding delegate is read in
     * getDataSource.
     */
    public static final PropertyInfo[] delegatedProperties;
    public static final AppHelper companion;
    /**
     * Must be assigned before onViewCreated runs, because getAdapter throws when it is still null.
     */
    public OverviewAdapter adapter;
    public boolean isListening;
    /**
     * attachNativeAd resets this to null when there is no ad to show or the user has purchased.
     */
    public NativeAd nativeAd;
    public GeneralSettings pendingAudio;
    /**
     * Created in onCreate and released then nulled in onDestroy, so it is non-null only between
     * those two calls.
     */
    public MediaPlayer finderPlayer;
    public ActivityResultLauncher permissionLauncher;
    /**
     * Kept in the saved-state bundle so a pending request survives recreation and is answered in
     * onResume.
     */
    public boolean awaitingPermission;
    public final ViewModelLazy viewModelLazy;
    public final BindingDelegate viewBinding;
    /**
     * Each lazy computes its value once on first getValue and then caches it. The getters cast the
     * result, so each DependencyProvider index must yield the type its getter expects.
     */
    public final Lazy sharedViewModelLazy;
    public final Lazy appPreferenceLazy;
    public final Lazy adsManagerLazy;
    public final Lazy analyticsLazy;
    public final Lazy eventTrackingLazy;
    public final Lazy inAppReviewLazy;
    public final Lazy remoteConfigLazy;
    public final Lazy permissionRequesterLazy;
    public final Lazy zennoToLazy;

    public HomeTabFragment() {
        // The layout id is handed to the base class, which inflates fragment_home_tab as this
        // fragment's view.
        super(Integer.valueOf(R.layout.fragment_home_tab));
        t1_2 ownerProducer = new t1_2(this, 2);
        // One owner lazy feeds the store and factory lambdas (lifecycle 2.3 has no creation extras), so both resolve the
        // same view-model owner.
        Lazy ownerLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 1));
        // The view model is not created here. It is created on the first getVm call and is scoped
        // to the owner that ownerLazy resolves.
        this.viewModelLazy = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) ReflectionSupport.kotlinClassOf(HomeViewModel.class), new ViewModelStoreLambda(ownerLazy, 1), new ViewModelFactoryLambda(this, ownerLazy, 1));
        BindingFunctions viewBinder = BindingFunctions.VIEW_BINDER;
        BindingFunctions onClear = BindingFunctions.ON_CLEAR;
        // The delegate is built with a bind function and a clear function and is read only through
        // getDataSource.
        this.viewBinding = new BindingDelegate(viewBinder, onClear);
        // SYNCHRONIZED locks the first computation so each dependency is created once even across
        // threads. ownerLazy uses NONE, which has no lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.sharedViewModelLazy = LazyFactory.create(mode, new DependencyProvider(this, 16));
        this.appPreferenceLazy = LazyFactory.create(mode, new DependencyProvider(this, 17));
        this.adsManagerLazy = LazyFactory.create(mode, new DependencyProvider(this, 18));
        this.analyticsLazy = LazyFactory.create(mode, new DependencyProvider(this, 19));
        this.eventTrackingLazy = LazyFactory.create(mode, new DependencyProvider(this, 20));
        this.inAppReviewLazy = LazyFactory.create(mode, new DependencyProvider(this, 21));
        this.remoteConfigLazy = LazyFactory.create(mode, new DependencyProvider(this, 22));
        this.permissionRequesterLazy = LazyFactory.create(mode, new DependencyProvider(this, 23));
        this.zennoToLazy = LazyFactory.create(mode, new DependencyProvider(this, 24));
    }

    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceLazy.getValue();
    }

    public final AdManager getAdsManager() {
        return (AdManager) this.adsManagerLazy.getValue();
    }

    public final AnalyticsTracker getEventTrackingManager() {
        return (AnalyticsTracker) this.eventTrackingLazy.getValue();
    }

    public final OverviewAdapter getAdapter() {
        OverviewAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        NullChecks.throwUninitialized("adapter");
        // throwUninitialized always throws, so this line is never reached. It lets the method end
        // without returning a value.
        throw null;
    }

    @Override
    public final FragmentHomeTabBinding getDataSource() {
        PropertyInfo property = delegatedProperties[0];
        return (FragmentHomeTabBinding) this.viewBinding.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restores whether a permission request was still pending
        this.awaitingPermission = bundle != null ? bundle.getBoolean("awaitingPermission") : false;
        // MediaPlayer.create returns null when it cannot create the player, which is why onDestroy
        // checks for null.
        this.finderPlayer = MediaPlayer.create(getContext(), R.raw.finder);
        // Registration happens in onCreate, inside the window where a fragment may register for
        // activity results.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new IndexedCallback(4, this));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.finderPlayer;
        // The player is null when its creation failed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Dropping the reference means nothing can use or release the freed player again.
        this.finderPlayer = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.awaitingPermission) {
            // The flag is cleared before the view model is notified, so a later resume does not
            // repeat the notification.
            this.awaitingPermission = false;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, "APPTAG:".concat(UiExtensions.logTag(this)), "awaitingPermission=true");
            }
            // Passes true whether or not the permission was actually granted; the view model is
            // left to recheck.
            getVm().onPermissionChanged(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Written here so onCreate can read it back from the bundle after recreation.
        bundle.putBoolean("awaitingPermission", this.awaitingPermission);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Logs a "home" screen view each time the view is created, including after returning from
        // the back stack.
        getEventTrackingManager().logEvent(new AppScreenViewTracking("home"));
        FragmentHomeTabBinding ui = getDataSource();
        RecyclerView list = ui.list;
        UiExtensions.setupList(list, getAdapter(), true);
        // The three buttons share one listener type. The index 0, 1 or 2 selects which action each
        // button runs.
        ui.primaryAction.setOnClickListener(new HomeTabClickListener(this, 0));
        ui.secondaryAction.setOnClickListener(new HomeTabClickListener(this, 1));
        ui.tertiaryAction.setOnClickListener(new HomeTabClickListener(this, 2));
        HomeViewModel vm = getVm();
        FragmentHomeTabBinding ui2 = getDataSource();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        HomeTabAction homeTabAction = new HomeTabAction(ui2, this, 0);
        ObserverAdapter observer = new ObserverAdapter(11, homeTabAction);
        // Every observer below is tied to the view lifecycle owner, so it stops when the view is
        // destroyed and is added again with the next view. Indexes 0 to 6 pick the handler for
        // each stream.
        vm.uiStateFlow.observe(viewLifecycleOwner, observer);
        HomeViewModel vm2 = getVm();
        LiveData loadingState = vm2.loadingState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        HomeTabCallback homeTabCallback = new HomeTabCallback(this, 3);
        ObserverAdapter observer2 = new ObserverAdapter(12, homeTabCallback);
        // Loading state and the events stream go to HomeTabCallback, not to HomeTabAction, and
        // take no binding.
        loadingState.observe(viewLifecycleOwner2, observer2);
        HomeViewModel vm3 = getVm();
        FragmentHomeTabBinding ui3 = getDataSource();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        HomeTabAction homeTabAction2 = new HomeTabAction(ui3, this, 1);
        ObserverAdapter observer3 = new ObserverAdapter(11, homeTabAction2);
        vm3.bannerState.observe(viewLifecycleOwner3, observer3);
        HomeViewModel vm4 = getVm();
        FragmentHomeTabBinding ui4 = getDataSource();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        HomeTabAction homeTabAction3 = new HomeTabAction(ui4, this, 2);
        ObserverAdapter observer4 = new ObserverAdapter(11, homeTabAction3);
        vm4.connectionState.observe(viewLifecycleOwner4, observer4);
        HomeViewModel vm5 = getVm();
        FragmentHomeTabBinding ui5 = getDataSource();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        HomeTabAction homeTabAction4 = new HomeTabAction(ui5, this, 3);
        ObserverAdapter observer5 = new ObserverAdapter(11, homeTabAction4);
        vm5.volumeState.observe(viewLifecycleOwner5, observer5);
        HomeViewModel vm6 = getVm();
        FragmentHomeTabBinding ui6 = getDataSource();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        HomeTabAction homeTabAction5 = new HomeTabAction(ui6, this, 4);
        ObserverAdapter observer6 = new ObserverAdapter(11, homeTabAction5);
        vm6.modelState.observe(viewLifecycleOwner6, observer6);
        HomeViewModel vm7 = getVm();
        FragmentHomeTabBinding ui7 = getDataSource();
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        HomeTabAction homeTabAction6 = new HomeTabAction(ui7, this, 5);
        ObserverAdapter observer7 = new ObserverAdapter(11, homeTabAction6);
        vm7.dialogState.observe(viewLifecycleOwner7, observer7);
        HomeViewModel vm8 = getVm();
        FragmentHomeTabBinding ui8 = getDataSource();
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        HomeTabAction homeTabAction7 = new HomeTabAction(ui8, this, 6);
        ObserverAdapter observer8 = new ObserverAdapter(11, homeTabAction7);
        vm8.noiseState.observe(viewLifecycleOwner8, observer8);
        HomeViewModel vm9 = getVm();
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        HomeTabCallback homeTabCallback2 = new HomeTabCallback(this, 0);
        ObserverAdapter observer9 = new ObserverAdapter(11, homeTabCallback2);
        vm9.homeEvents.observe(viewLifecycleOwner9, observer9);
        // Purchase changes come from the BillingManager held in sharedViewModelLazy rather than
        // from the home view model.
        LiveData purchasedLiveData = ((BillingManager) this.sharedViewModelLazy.getValue()).purchasedLiveData;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        HomeTabCallback homeTabCallback3 = new HomeTabCallback(this, 1);
        ObserverAdapter observer10 = new ObserverAdapter(12, homeTabCallback3);
        purchasedLiveData.observe(viewLifecycleOwner10, observer10);
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        // HomeTabStartupJob is launched with the view lifecycle owner, so it is scoped to this
        // view rather than to the fragment.
        h3_2.z(w7.a_2.m(viewLifecycleOwner11), null, 0, new HomeTabStartupJob(this, null), 3);
        // The purchase check runs first and short-circuits, so remote config is only read for
        // users who have not purchased.
        if (getAppPreference().isPurchase() || !((RemoteConfigManager) this.remoteConfigLazy.getValue()).showNativeAdsHome()) {
            return;
        }
        FragmentActivity activity = getActivity();
        // getActivity is null when the fragment is detached, and then no ad is requested.
        if (activity != null) {
            getAdsManager().loadNativeAd(new NativeAdLoadCallback(activity, this));
        }
    }

    @Override
    public final HomeViewModel getVm() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The permission launcher's answer (IndexedCallback type 4): the view model checks the
     * permissions again.
     */
    @Override
    public final void onPermissionResult(Object result) {
        // Boolean.TRUE.equals yields false for a null or non-Boolean result, so only a real true
        // counts as granted.
        getVm().onPermissionChanged(Boolean.TRUE.equals(result));
    }

    /**
     * Builds the intent from the remote-config product name, the given source and the product
     * info. Nothing starts while the fragment is detached.
     */
    public final void openZennoTo(ZennoToSource zennoToSource) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(ActivityExtKt.getZennoTo(activity, ((RemoteConfigManager) this.remoteConfigLazy.getValue()).getProductZennoToConfig().getName(), zennoToSource, ((ProductDirectStoreInfo) this.zennoToLazy.getValue()).getProductInfo()));
        }
    }

    static {
        // Property metadata for the view binding delegate
        PropertyRef uiProperty = new PropertyRef(HomeTabFragment.class, "getUi()Lcom/prinoto/syrirel/databinding/FragmentHomeTabBinding;");
        delegatedProperties = new PropertyInfo[]{uiProperty};
        companion = new AppHelper();
    }

    /**
     * Works from the current value of uiStateFlow, so any list submitted after this call replaces
     * the ad placement made here.
     */
    public static final void attachNativeAd(HomeTabFragment fragment, NativeAd ad) {
        Object currentState = fragment.getVm().uiStateFlow.getValue();
        List current = (List) currentState;
        // A copy is edited so the view model's list is not changed. A null state is treated as an
        // empty list.
        ArrayList items = CollectionUtils.toMutableList(current == null ? EmptyItems.INSTANCE : current);

        // When native ads are off, nothing is submitted at all and the adapter keeps its current
        // items.
        if (((RemoteConfigManager) fragment.remoteConfigLazy.getValue()).showNativeAdsHome()) {
            if (ad == null || fragment.getAppPreference().isPurchase()) {
                fragment.nativeAd = null;
                AdapterUtils.submitItems(fragment.getAdapter(), items);
                // The full rebind follows the submit so rows already bound to an ad view are
                // redrawn.
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }

            // The ad goes right after the first header, or at the end when there is none
            int headerIndex = -1;
            int i = 0;
            for (Object item : items) {
                if (item instanceof HeaderItem) {
                    headerIndex = i;
                    break;
                }
                i++;
            }

            // Example: [A, Header, B] gives headerIndex 1 and becomes [A, Header, Ad, B]. [A, B]
            // has no header and becomes [A, B, AltAd]. An empty list becomes [AltAd].
            if (headerIndex != -1) {
                items.add(headerIndex + 1, new NativeAdItem(ad));
            } else {
                items.add(new NativeAdAltItem(ad));
            }

            // The nativeAd field is not updated on this path; only the list changes.
            AdapterUtils.submitItems(fragment.getAdapter(), items);
        }
    }
}
