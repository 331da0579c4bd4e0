/*
 * Builds the popup settings screen and keeps it in step with AppPreference. onCreateView inflates
 * fragment_tuning_popup, confirms that every required view is present and stores eight of them in
 * a TuningPopupBinding, which stays in the binding field until onDestroyView clears it.
 * onViewCreated then loads the show-popup, show-close-button and popup-theme values into the two
 * switches, the preview's close icon, the preview background and a horizontal theme list, and
 * attaches the change listeners. A theme pick arrives at onThemePicked, which first runs the ad
 * gate in onSettingChanged, then tracks and saves the theme, recolours the preview and moves the
 * list's selection. onResume finishes a pending overlay-permission request by switching the popup
 * on once the permission has been granted.
 */
package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;

import app.binding.TuningPopupBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;
import com.prinoto.syrirel.customview.SFProW600;
import com.prinoto.syrirel.turning.ThemeNumber;

import app.main.tabs.KoinServiceLocator;

import checks.Intrinsics;

import tuningui.ItemPopupThemeAdapter;
import tuning.listeners.PopupCloseListener;
import tuning.listeners.PopupToggleListener;
import tuning.listeners.SeekBarChangeListener;
import tuningui.ThemeItem;

import lazyinit.LazyFactory;

import collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import view.compat.CompatUtils;

import java.util.ArrayList;

/**
 * Implementing tuningui.ThemePickHost gives the theme list a target for taps: onThemePicked below
 * receives the chosen ThemeItem.
 */
public final class TuningPopupFragment extends Fragment implements tuningui.ThemePickHost {
    public static final int DEFAULT_CODE = 0;
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Each use reads the
     * field again and runs checkNotNull on it, so touching the views outside that window throws
     * instead of reaching a stale hierarchy.
     */
    public TuningPopupBinding binding;
    /**
     * Assigned in onViewCreated. The reads there go through a null check that throws, while
     * onThemePicked just skips the adapter when it is still null.
     */
    public ItemPopupThemeAdapter itemPopupThemeAdapter;
    /**
     * Each of the four services is resolved through KoinServiceLocator on its first getValue.
     * SYNCHRONIZED means racing first reads still resolve only once. The casts where the services
     * are used show the type each one yields.
     */
    public final Lazy appPreferenceLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinServiceLocator(this, 17));
    public final Lazy<AnalyticsTracker> eventTracker = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinServiceLocator(this, 18));
    public final Lazy interstitialAdLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinServiceLocator(this, 19));
    public final Lazy remoteConfigLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinServiceLocator(this, 20));
    /**
     * Read and reset only in onResume. While it is true, the next resume checks the overlay
     * permission exactly once.
     */
    public boolean awaitingOverlayPermission;

    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceLazy.getValue();
    }

    /**
     * The checks return in this order: a purchase was made, remote config turns tuning ads off, or
     * the fragment is not attached. Only when all three pass is the AdManager asked to show an
     * interstitial, and the AdManager itself decides whether enough time has passed.
     */
    public final void onSettingChanged() {
        if (getAppPreference().isPurchase())
            return;
        if (!((RemoteConfigManager) this.remoteConfigLazy.getValue()).showAdsTuning())
            return;

        // getActivity() returns null once the fragment is detached, so a late callback ends here
        // and no ad is requested without an Activity.
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        AdManager adManager = (AdManager) this.interstitialAdLazy.getValue();
        String tag = AdManager.TAG;
        adManager.showInterstitialIfIntervalPassed(activity, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_tuning_popup, container, false);

        // Tracks the id being checked so a missing view is reported by its own name
        int syrirel_type = R.id.syrirel_type;
        RobotoW700 syrirelType = CompatUtils.findDescendantViewById(view, syrirel_type);
        // Every lookup sits inside the previous one's success branch, so the first missing id in
        // this order is the one reported. For example, if both imgClose and seekBarDelay are
        // missing, the exception names imgClose because it is checked earlier.
        if (syrirelType != null) {

            syrirel_type = R.id.imgClose;
            AppCompatImageView imgCloseView = CompatUtils.findDescendantViewById(view, syrirel_type);
            if (imgCloseView != null) {

                syrirel_type = R.id.imgSignal;
                AppCompatImageView imgSignalView = CompatUtils.findDescendantViewById(view, syrirel_type);
                if (imgSignalView != null) {

                    syrirel_type = R.id.linearPopupOptions;
                    LinearLayout linearPopupOptionsView = CompatUtils.findDescendantViewById(view, syrirel_type);
                    if (linearPopupOptionsView != null) {

                        syrirel_type = R.id.linearThemeSelection;
                        LinearLayout linearThemeSelectionView = CompatUtils.findDescendantViewById(view, syrirel_type);
                        if (linearThemeSelectionView != null) {
                            syrirel_type = R.id.name;
                            RobotoW500 nameView = CompatUtils.findDescendantViewById(view, syrirel_type);
                            if (nameView != null) {

                                syrirel_type = R.id.pod_case_battery_icon;
                                AppCompatImageView podCaseBatteryIconView = CompatUtils.findDescendantViewById(view,
                                        syrirel_type);
                                if (podCaseBatteryIconView != null) {

                                    syrirel_type = R.id.pod_case_battery_label;
                                    SFProW600 podCaseBatteryLabelView = CompatUtils.findDescendantViewById(view,
                                            syrirel_type);
                                    if (podCaseBatteryLabelView != null) {

                                        syrirel_type = R.id.pod_case_container;
                                        ConstraintLayout podCaseContainerView = CompatUtils.findDescendantViewById(view,
                                                syrirel_type);
                                        if (podCaseContainerView != null) {

                                            syrirel_type = R.id.pod_case_icon;
                                            AppCompatImageView podCaseIconView = CompatUtils.findDescendantViewById(view,
                                                    syrirel_type);
                                            if (podCaseIconView != null) {

                                                syrirel_type = R.id.pod_left_battery_icon;
                                                AppCompatImageView podLeftBatteryIconView = CompatUtils.findDescendantViewById(view,
                                                        syrirel_type);
                                                if (podLeftBatteryIconView != null) {

                                                    syrirel_type = R.id.pod_left_battery_label;
                                                    SFProW600 podLeftBatteryLabelView = CompatUtils
                                                            .findDescendantViewById(view, syrirel_type);
                                                    if (podLeftBatteryLabelView != null) {

                                                        syrirel_type = R.id.pod_left_container;
                                                        ConstraintLayout podLeftContainerView = CompatUtils
                                                                .findDescendantViewById(view, syrirel_type);
                                                        if (podLeftContainerView != null) {

                                                            syrirel_type = R.id.pod_left_icon;
                                                            AppCompatImageView podLeftIconView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                            if (podLeftIconView != null) {

                                                                syrirel_type = R.id.pod_right_battery_icon;
                                                                AppCompatImageView podRightBatteryIconView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                if (podRightBatteryIconView != null) {

                                                                    syrirel_type = R.id.pod_right_battery_label;
                                                                    SFProW600 podRightBatteryLabelView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                    if (podRightBatteryLabelView != null) {

                                                                        syrirel_type = R.id.pod_right_container;
                                                                        ConstraintLayout podRightContainerView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                        if (podRightContainerView != null) {

                                                                            syrirel_type = R.id.pod_right_icon;
                                                                            AppCompatImageView podRightIconView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                            if (podRightIconView != null) {

                                                                                syrirel_type = R.id.recyclerViewPopupThemes;
                                                                                RecyclerView rvThemes = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                if (rvThemes != null) {

                                                                                    syrirel_type = R.id.seekBarDelay;
                                                                                    AppCompatSeekBar seekBar = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                    if (seekBar != null) {

                                                                                        syrirel_type = R.id.switchShowCloseButton;
                                                                                        SwitchCompat switchCloseBtn = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                        if (switchCloseBtn != null) {

                                                                                            syrirel_type = R.id.switchShowPopup;
                                                                                            SwitchCompat switchPopup = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                            if (switchPopup != null) {

                                                                                                syrirel_type = R.id.txtDelayValue;
                                                                                                RobotoW500 txtDelayLabel = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                                if (txtDelayLabel != null) {

                                                                                                    syrirel_type = R.id.txtSignal;
                                                                                                    SFProW600 txtSignalView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                                    if (txtSignalView != null) {

                                                                                                        syrirel_type = R.id.viewPreview;
                                                                                                        ConstraintLayout previewView = CompatUtils.findDescendantViewById(view, syrirel_type);
                                                                                                        if (previewView != null) {

                                                                                                            // The layout's root element must be a
                                                                                                            // ConstraintLayout, or this cast throws
                                                                                                            // ClassCastException before the binding is created.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                            // Only these eight views go into the binding. The
                                                                                                            // remaining lookups above serve only to confirm that
                                                                                                            // the layout contains those views.
                                                                                                            this.binding = new TuningPopupBinding(root, imgCloseView,
                                                                                                                    rvThemes, seekBar,
                                                                                                                    switchCloseBtn, switchPopup,
                                                                                                                    txtDelayLabel, previewView);

                                                                                                            Intrinsics.checkNotNullExpressionValue("binding.root", root);
                                                                                                            return root;
                                                                                                        }

                                                                                                    }

                                                                                                }

                                                                                            }

                                                                                        }

                                                                                    }

                                                                                }

                                                                            }

                                                                        }

                                                                    }

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }
                        }

                    }

                }

            }

        }
        // This line is reached only when a lookup returned null. syrirel_type then holds that
        // view's id, and getResourceName turns it into the "package:type/name" form used in the
        // message.
        String resourceName = view.getResources().getResourceName(syrirel_type);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The fragment instance can outlive its view, for example on the back stack. Clearing the
        // field drops the reference to the destroyed views, so any later checkNotNull on binding
        // fails loudly.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is reset before the permission check. As a result, a denied permission is
        // checked only on this one resume and not again on later ones.
        if (this.awaitingOverlayPermission) {
            this.awaitingOverlayPermission = false;
            // If the permission is still missing, the switch and the preference are left as they
            // were.
            if (Settings.canDrawOverlays(requireContext())) {
                TuningPopupBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // The view exists during onResume, so binding is set here. setChecked(true)
                // notifies the switch's PopupToggleListener only if the switch was off.
                binding.switchShowPopup.setChecked(true);
                getAppPreference().setShowPopup(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);

        TuningPopupBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        binding.seekBarDelay.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

        TuningPopupBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        // Load saved preferences into UI
        boolean isShowPopup = getAppPreference().isShowPopup();
        SwitchCompat switchShowPopup = binding2.switchShowPopup;
        switchShowPopup.setChecked(isShowPopup);

        boolean isShowClosePopup = getAppPreference().isShowClosePopup();
        SwitchCompat switchShowCloseButton = binding2.switchShowCloseButton;
        switchShowCloseButton.setChecked(isShowClosePopup);

        // Set toggle listeners
        switchShowPopup.setOnCheckedChangeListener(new PopupToggleListener(this, 0, binding2));

        // Toggling this switch goes to PopupCloseListener, which receives this fragment.
        switchShowCloseButton.setOnCheckedChangeListener(new PopupCloseListener(0, this));

        // Set up theme adapter
        itemPopupThemeAdapter = new ItemPopupThemeAdapter(new j_2(14, this));

        TuningPopupBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        // requireContext() throws IllegalStateException if the fragment is no longer attached,
        // which stops setup before the layout manager is built.
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means the order is not
        // reversed, so the themes scroll side by side from the start edge.
        binding3.recyclerViewPopupThemes.setLayoutManager(
                new LinearLayoutManager(requireContext(), 0, false));
        ItemPopupThemeAdapter itemPopupThemeAdapter = this.itemPopupThemeAdapter;
        // If the helper ever returns, throw null still raises a NullPointerException, so setup
        // never goes on with a null adapter.
        if (itemPopupThemeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemPopupThemeAdapter");
            throw null;
        }
        binding3.recyclerViewPopupThemes.setAdapter(itemPopupThemeAdapter);

        boolean isShowCloseBtn = getAppPreference().isShowClosePopup();
        TuningPopupBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);

        View imgCloseButton = binding4.imgClose;
        Intrinsics.checkNotNullExpressionValue("imgClose", imgCloseButton);
        // The preview's close icon follows the show-close-button preference. GONE also removes its
        // space from the layout, while VISIBLE shows it.
        imgCloseButton.setVisibility(isShowCloseBtn ? View.VISIBLE : View.GONE);

        TuningPopupBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);

        // Restore preferences to UI
        boolean isShowPopup2 = getAppPreference().isShowPopup();
        // These calls apply the same preference values again. setChecked notifies the listeners
        // attached above only when the state actually changes, so matching values leave them
        // silent.
        binding5.switchShowPopup.setChecked(isShowPopup2);

        boolean isShowClosePopup2 = getAppPreference().isShowClosePopup();
        binding5.switchShowCloseButton.setChecked(isShowClosePopup2);

        // Exactly one ThemeItem is built per available theme, and an item is marked selected when
        // it is the saved theme. For example, with three themes and the second one saved, the
        // items are (first, false), (second, true), (third, false). If the saved theme is not in
        // the list, no item is marked.
        ThemeNumber themeOfPopup = getAppPreference().getThemeOfPopup();
        Iterable<ThemeNumber> themes = WidgetUtilsKt.getAllAvailableThemes();
        ArrayList<ThemeItem> themeItems = new ArrayList<ThemeItem>(
                CollectionsKt.collectionSizeOrDefault(themes, 10));

        for (ThemeNumber theme : themes) {
            themeItems.add(new ThemeItem(theme, theme == themeOfPopup));
        }

        TuningPopupBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);

        // The preview panel takes the drawable that getPopupBackground maps to the saved theme, so
        // it matches the selected item before any tap.
        binding6.viewPreview.setBackgroundResource(
                WidgetUtilsKt.getPopupBackground(themeOfPopup));

        ItemPopupThemeAdapter themeAdapter = this.itemPopupThemeAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemPopupThemeAdapter");
            throw null;
        }
        // The adapter's whole item list is replaced by this ArrayList, and notifyDataSetChanged
        // redraws every row, including the selection mark.
        themeAdapter.items = themeItems;
        themeAdapter.notifyDataSetChanged();
    }

    /**
     * The theme list's tap (j_2 kind 14): the ad check, then the pick is tracked and saved
     * (THEME_OF_POPUP, read by the monitor's popup); the preview and the list's check mark follow.
     */
    @Override
    public final void onThemePicked(ThemeItem picked) {
        // Because the ad gate runs before the save, the pick is stored and the preview updated
        // whether or not an interstitial appears.
        onSettingChanged();
        this.eventTracker.getValue().track(new com.prinoto.syrirel.base.TunningClickTracking("theme", "popup", picked.themeNumber.name()));
        getAppPreference().setThemeOfPopup(picked.themeNumber);
        // binding is null after onDestroyView. A pick that arrives then is still tracked and
        // saved, but no preview is touched.
        if (this.binding != null) {
            this.binding.viewPreview.setBackgroundResource(WidgetUtilsKt.getPopupBackground(picked.themeNumber));
        }
        // The selection is moved only when onViewCreated has already created the adapter.
        if (this.itemPopupThemeAdapter != null) {
            this.itemPopupThemeAdapter.select(picked.themeNumber);
        }
    }
}
