/*
 * Main screen host. onCreate inflates the layout, binds it, adds a banner for non-purchasers,
 * links a ViewPager2 that cannot be swiped to the bottom navigation, and may then open the offer
 * screen through launchZennoTo. Services come from lazy fields created in the constructor, plus
 * the popup controller that Hilt_MainActivity injects while super.onCreate runs.
 * awaitingOverlayPermission is saved in onSaveInstanceState, restored in onCreate and used up in
 * onResume, which passes a granted overlay permission to HomeViewModel. Methods that touch binding
 * expect onCreate to have finished.
 */
package com.prinoto.syrirel.main.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.chooser.ChooserClickHandler;
import app.chooser.ItemClickDispatcher;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.connection.PairingMode;

import databinding.ActivityMainBinding;

import androidx.activity.result.ActivityResultLauncher;

import event.LiveEvent;

import fc.i_2;
import fc.r;

import g1.m_2;

import guard.ActivityGuard;

import app.ads.ActivityEventHandler;
import app.ads.AdLoadCoroutine;
import home.DeviceSelectionCallback;
import app.ads.MainActivityTask;
import app.ads.NativeAdCallback;
import app.ads.ViewModelSource;

import app.zennoto.coroutine.DependencyProvider;

import insets.SystemBarInsetsListener;



import app.lowbattery.IntroPopupController;

import app.ads2.AdManager;
import app.ads2.BillingManager;

import navigation.NavigationItemListener;

import zennoto.ZennoToSource;

import pager.MainPagerAdapter;

import pc.v_2;

import r6.k_2;

import r8.e_2;

import store.EventObserver;
import store.ProductDirectStoreInfo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MainActivity extends Hilt_MainActivity implements app.lowbattery.TurningTabHost {
    /**
     * Null until onCreate assigns it; each use below checks it again and falls into the throw
     * branch when it is null.
     */
    public ActivityMainBinding binding;
    public IntroPopupController lowBatteryFeatureIntroPopup;
    /**
     * Resolved on the first getHomeViewModel call; in ViewModelLazy's argument order,
     * ViewModelSource(this, 1) supplies the store and ViewModelSource(this, 0) the factory.
     */
    public final ViewModelLazy homeViewModel;
    public final Lazy appPreferenceLazy;
    public final Lazy remoteConfigLazy;
    public final Lazy adsLoaderLazy;
    public final Lazy zennoToHolderLazy;
    public final Lazy sessionHolderLazy;
    public final Lazy navigationHelperLazy;
    public final Lazy configViewModelLazy;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity is started; results go to l0.h_2(9).
     */
    public final ActivityResultLauncher zennoToLauncher;

    /**
     * Survives recreation through the saved-state bundle and is read and cleared once in onResume.
     */
    public boolean awaitingOverlayPermission;

    /**
     * Every service is a synchronized lazy, so nothing is resolved until first use; the
     * DependencyProvider instances differ only in their index argument, 6 to 12.
     */
    public MainActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        appPreferenceLazy = e_2.A(mode, new DependencyProvider(this, 6));
        ViewModelSource factoryProducer = new ViewModelSource(this, 0);
        homeViewModel = new ViewModelLazy(r.a(HomeViewModel.class), new ViewModelSource(this, 1), factoryProducer);

        remoteConfigLazy = e_2.A(mode, new DependencyProvider(this, 7));
        adsLoaderLazy = e_2.A(mode, new DependencyProvider(this, 8));
        zennoToHolderLazy = e_2.A(mode, new DependencyProvider(this, 9));
        sessionHolderLazy = e_2.A(mode, new DependencyProvider(this, 10));
        navigationHelperLazy = e_2.A(mode, new DependencyProvider(this, 11));
        configViewModelLazy = e_2.A(mode, new DependencyProvider(this, 12));
        zennoToLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new l0.h_2(9));
    }

    public final AppPreference getAppPreference() {
        return (AppPreference) appPreferenceLazy.getValue();
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModel.getValue();
    }

    /**
     * Moves the pager to page 2 in code, since onCreate turns swiping off, and selects the
     * matching navigation item. It then posts MainActivityTask on the root view to run 300 ms
     * later. Calling it before onCreate has set binding ends in the throw branch.
     */
    public final void showTurningTab() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            binding.viewPager.setCurrentItem(2);
            binding = this.binding;
            if (binding != null) {
                binding.bottomNavigation.setSelectedItemId(R.id.nav_turning);
                binding = this.binding;
                if (binding != null) {
                    binding.root.postDelayed(new MainActivityTask(this, 0), 300L);
                    return;
                }
            }
            i_2.k0("ui");
            throw null;
        }
        i_2.k0("ui");
        throw null;
    }

    /**
     * Does nothing for purchasers. Otherwise it builds the offer intent from the remote product
     * config name, the caller's source and the store variant, and starts it through
     * zennoToLauncher.
     */
    public final void launchZennoTo(ZennoToSource zennoToSource) {
        if (getAppPreference().isPurchase()) {
            return;
        }
        Intent zennoTo = ActivityExtKt.getZennoTo(this, ((RemoteConfigManager) remoteConfigLazy.getValue()).getProductZennoToConfig().getName(), zennoToSource, ((ProductDirectStoreInfo) zennoToHolderLazy.getValue()).getStoreVariant());
        zennoToLauncher.launch(zennoTo);
    }

    /**
     * Back opens an exit dialog instead of the default handling; super.onBackPressed is not called
     * here, so a back press alone does not finish the activity.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
        TextView txtDialogCancel = (TextView) view.findViewById(R.id.txtDialogCancel);
        TextView txtDialogExit = (TextView) view.findViewById(R.id.txtDialogExit);
        FrameLayout frameAds = (FrameLayout) view.findViewById(R.id.frameAds);
        // A native ad is requested into frameAds only for non-purchasers; for purchasers the frame
        // stays empty.
        if (!getAppPreference().isPurchase()) {
            ((AdManager) adsLoaderLazy.getValue()).loadNativeAd(new NativeAdCallback(this, frameAds));

        }
        dialog.setView(view);
        //noinspection ConstantConditions
        txtDialogCancel.setOnClickListener(new ChooserClickHandler(1, dialog));
        //noinspection ConstantConditions
        txtDialogExit.setOnClickListener(new ItemClickDispatcher(dialog, 7, this));
        // Touching outside the dialog does not dismiss it, but back can still cancel it because
        // the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public static final int defaultFlags = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityGuard.attach(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary));
        super.onCreate(savedInstanceState);
        // A fresh start has no bundle, so the flag starts false; after recreation the saved value
        // is restored.
        awaitingOverlayPermission = savedInstanceState != null ? savedInstanceState.getBoolean("awaitingOverlayPermission") : false;

        // Inflated without a parent; setContentView attaches the root further down.
        View view = getLayoutInflater().inflate(R.layout.main_activity, null, false);
        // id follows the view being looked up, so the exception at the end names the first
        // required view that is missing.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) w7.a_2.i(view, R.id.bottomNavigation);
        if (bottomNavigationView != null) {
            id = R.id.fab;
            AppCompatImageView appCompatImageView = (AppCompatImageView) w7.a_2.i(view, R.id.fab);
            if (appCompatImageView != null) {
                id = R.id.linearAds;
                LinearLayout linearAds = (LinearLayout) w7.a_2.i(view, R.id.linearAds);
                if (linearAds != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) w7.a_2.i(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        ActivityMainBinding activityMainBinding = new ActivityMainBinding((ConstraintLayout) view, bottomNavigationView, appCompatImageView, linearAds, viewPager2);
                        binding = activityMainBinding;

                        // For non-purchasers the banner container is cleared, then given a new
                        // banner view whose width adapts to the available space, and a request is
                        // sent.
                        if (!getAppPreference().isPurchase()) {
                            AdManager adManager = (AdManager) adsLoaderLazy.getValue();
                            adManager.getClass();
                            linearAds.removeAllViews();
                            k_2 adView = new r6.i_2(MainActivity.this);
                            adView.setAdUnitId(adManager.bannerAdUnitId);
                            Resources resources = getResources();
                            DisplayMetrics metrics = resources.getDisplayMetrics();
                            // Before layout the container reports width 0, so inside onCreate the
                            // screen width is normally what gets used.
                            Integer adWidthPixels = linearAds.getWidth();
                            if (adWidthPixels.intValue() <= 0) {
                                adWidthPixels = null;
                            }
                            // Banner width in dp: the container width once laid out, otherwise the screen width.
                            int adWidth = (int) ((adWidthPixels != null ? adWidthPixels.intValue() : metrics.widthPixels) / metrics.density);
                            r6.g_2 adSize = r6.g_2.a(MainActivity.this, adWidth);
                            adView.setAdSize(adSize);
                            linearAds.addView(adView);
                            r6.e_2 adRequest = new r6.e_2();
                            adView.a(new r6.f_2(adRequest));
                        }

                        ActivityMainBinding ui = this.binding;
                        if (ui != null) {
                            setContentView(ui.root);
                            ui = this.binding;
                            if (ui != null) {
                                ConstraintLayout root = ui.root;
                                i_2.v("ui.root", root);

                                // requestApplyInsets asks for a new insets pass, so the listener
                                // runs even if insets were already dispatched before it was set.
                                SystemBarInsetsListener insetsListener = new SystemBarInsetsListener(false);
                                ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

                                ViewCompat.requestApplyInsets(root);
                                MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
                                ui = this.binding;
                                if (ui != null) {
                                    ViewPager2 pager = ui.viewPager;
                                    pager.setAdapter(pagerAdapter);
                                    ui = this.binding;
                                    if (ui != null) {
                                        pager = ui.viewPager;
                                        // With swiping off, pages change through code such as the
                                        // navigation listener and showTurningTab rather than
                                        // through gestures.
                                        pager.setUserInputEnabled(false);

                                        ui = this.binding;
                                        if (ui != null) {
                                            BottomNavigationView navigation = ui.bottomNavigation;
                                            NavigationItemListener itemListener = new NavigationItemListener(2, this);
                                            navigation.setOnItemSelectedListener(itemListener);
                                            ui = this.binding;
                                            if (ui != null) {
                                                navigation = ui.bottomNavigation;
                                                // A null tint list keeps the menu icons' own colours
                                                // instead of tinting them.
                                                navigation.setItemIconTintList(null);
                                                ui = this.binding;
                                                if (ui != null) {
                                                    navigation = ui.bottomNavigation;
                                                    // The item listener is installed before this initial
                                                    // selection of home.
                                                    navigation.setSelectedItemId(R.id.nav_home);
                                                    ui = this.binding;
                                                    if (ui != null) {
                                                        AppCompatImageView fab = ui.fab;
                                                        ChooserClickHandler fabListener = new ChooserClickHandler(2, MainActivity.this);
                                                        fab.setOnClickListener(fabListener);
                                                        ui = this.binding;
                                                        if (ui != null) {
                                                            BottomNavigationView navigationView = ui.bottomNavigation;
                                                            l0.h_2 navigationInsets = new l0.h_2(8);
                                                            ViewCompat.setOnApplyWindowInsetsListener(navigationView, navigationInsets);
                                                            ui = this.binding;
                                                            if (ui != null) {
                                                                ViewCompat.requestApplyInsets(ui.bottomNavigation);
                                                                // When the activity is started from onboarding, the
                                                                // low-battery intro is shown; if the popup was not
                                                                // injected, the code ends in the throw branch.
                                                                if (getIntent().getBooleanExtra("FROM_ONBOARD_ZENNOTO", false)) {
                                                                    IntroPopupController popup = this.lowBatteryFeatureIntroPopup;
                                                                    if (popup != null) {
                                                                        FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
                                                                        i_2.v("supportFragmentManager", fragmentManager);
                                                                        popup.showIntro(fragmentManager, 1);
                                                                    } else {
                                                                        i_2.k0("lowBatteryFeatureIntroPopup");
                                                                        throw null;
                                                                    }
                                                                }

                                                                ZennoToSource source;
                                                                // On first launch the flag is set and the offer
                                                                // opens only when EXTRA_DS_OFFER is true, so a first
                                                                // launch without that extra shows no offer. Later
                                                                // launches open it with DS_AT_LAUNCH when remote
                                                                // config asks. launchZennoTo still skips purchasers.
                                                                if (!getAppPreference().isStartAtLaunch()) {
                                                                    getAppPreference().setStartAtLaunch(true);
                                                                    boolean fromOffer = getIntent().hasExtra("EXTRA_DS_OFFER") ? getIntent().getBooleanExtra("EXTRA_DS_OFFER", false) : false;
                                                                    if (fromOffer) {
                                                                        source = ZennoToSource.DS_OFFER;
                                                                        this.launchZennoTo(source);
                                                                    }
                                                                } else if (((RemoteConfigManager) remoteConfigLazy.getValue()).isStartDsAtLaunch()) {
                                                                    source = ZennoToSource.DS_AT_LAUNCH;
                                                                    this.launchZennoTo(source);
                                                                }

                                                                // Purchase updates reach ActivityEventHandler index
                                                                // 0 only while this activity is at least started, as
                                                                // LiveData delivers to active observers.
                                                                androidx.lifecycle.LiveData purchasedLiveData = ((BillingManager) configViewModelLazy.getValue()).purchasedLiveData;
                                                                ActivityEventHandler purchaseHandler = new ActivityEventHandler(MainActivity.this, 0);
                                                                purchasedLiveData.observe(this, new m_2(10, purchaseHandler));
                                                                androidx.lifecycle.LifecycleCoroutineScope scope = w7.a_2.m(MainActivity.this);
                                                                AdLoadCoroutine adLoadCoroutine = new AdLoadCoroutine(MainActivity.this, null);
                                                                // The ad coroutine starts once the lifecycle reaches
                                                                // STARTED and is suspended while the lifecycle is
                                                                // below that state.
                                                                scope.launchWhenStarted(adLoadCoroutine);
                                                                HomeViewModel model = getHomeViewModel();
                                                                ActivityEventHandler batteryHandler = new ActivityEventHandler(MainActivity.this, 1);
                                                                LiveEvent batteryState = model.batteryState;
                                                                i_2.w("<this>", batteryState);
                                                                EventObserver batteryObserver = new EventObserver(1, batteryHandler);
                                                                // Battery-state events are wrapped in EventObserver
                                                                // and handled by ActivityEventHandler index 1.
                                                                batteryState.observe(this, new m_2(1, batteryObserver));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            i_2.k0("ui");
                            throw null;
                        }
                        i_2.k0("ui");
                        throw null;
                    }
                }
            }
        }
        // Reached when any required view is missing; the message carries the resource name of the
        // id that failed.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the permission is checked, so a denied permission is not
        // checked again on later resumes.
        if (awaitingOverlayPermission) {
            awaitingOverlayPermission = false;
            if (Settings.canDrawOverlays(this)) {
                // The tag and message are built only when debug logging is enabled.
                if (d5.DebugLog.isEnabled()) {
                    String tag = v_2.b0(this);
                    d5.DebugLog.log(2, "EXAMPLECO:".concat(tag), "awaitingOverlayPermission=true");
                }
                getHomeViewModel().setOverlayPermission(true);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        i_2.w("outState", outState);
        // This is the value that onCreate reads back after recreation.
        outState.putBoolean("awaitingOverlayPermission", awaitingOverlayPermission);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the device-selection dialog for PAIRED mode, passing the mode as the device_type
     * argument and attaching callbacks that hold the activity and the dialog. Any exception from
     * building or showing the dialog is swallowed, including the IllegalStateException that commit
     * throws after state has been saved.
     */
    public static final void showDeviceSelectionDialog(MainActivity mainActivity) {
        PairingMode pairingMode = PairingMode.PAIRED;
        try {
            DeviceSelectionDialogFragment deviceSelectionDialog = new DeviceSelectionDialogFragment();
            Bundle argv = new Bundle();
            argv.putSerializable("device_type", pairingMode);
            deviceSelectionDialog.setArguments(argv);
            deviceSelectionDialog.eventTracker = new ActivityEventHandler(mainActivity, 2);
            deviceSelectionDialog.settingsStore = new DeviceSelectionCallback(mainActivity, 0, deviceSelectionDialog);
            deviceSelectionDialog.show(mainActivity.getSupportFragmentManager(), deviceSelectionDialog.getTag());
        } catch (Exception e) {
            // Failures to show the dialog are ignored.
        }
    }
}
