/*
 * Builds the widget settings screen and writes its choices to AppPreference. onCreateView inflates
 * fragment_tuning_widget, confirms that the required views exist and keeps six of them in a
 * TuningWidgetBinding until onDestroyView clears it. onViewCreated does the following: it sets up
 * a horizontal theme list, attaches WidgetToggleListener to the device-name and
 * hide-when-not-connected switches, and places a WidgetPreviewAdapter in the ViewPager2 with the
 * saved widget theme. It also draws two indicator dots and registers a page callback, then loads
 * the switch states and the theme items. onThemePicked runs the ad gate in onSettingChanged, then
 * tracks and saves the new theme, re-themes the preview pages and moves the list's selection.
 */
package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import color.ColorResolver;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.turning.ThemeNumber;

import app.main.tabs.KoinServiceLocator;

import checks.Intrinsics;

import tuningui.ItemPopupThemeAdapter;
import tuningui.ThemeItem;
import tuningui.WidgetPreviewAdapter;
import tuning.listeners.WidgetToggleListener;

import app.ui.PagerCallbackDispatcher;

import databinding.TuningWidgetBinding;

import lazyinit.LazyFactory;

import collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import view.compat.CompatUtils;

import java.util.ArrayList;

/**
 * onThemePicked below is this fragment's implementation of tuningui.ThemePickHost and receives the
 * ThemeItem that was tapped.
 */
public final class TuningWidgetFragment extends Fragment implements tuningui.ThemePickHost {
    public static final int DEFAULT_CODE = 0;
    /**
     * The binding is set in onCreateView and nulled in onDestroyView. Every use checks it for
     * null, so the views cannot be touched outside that window.
     */
    public TuningWidgetBinding binding;
    public ItemPopupThemeAdapter itemPopupThemeAdapter;
    /**
     * This list holds the indicator dot ImageViews in the same order as in layoutIndicators, so
     * index 0 is the first preview page's dot. It is cleared and refilled on each onViewCreated.
     */
    public final ArrayList indicatorViews = new ArrayList();
    /**
     * Each service is resolved through KoinServiceLocator on its first getValue, under a lock so
     * that racing first reads resolve once.
     */
    public final Lazy appPreferenceLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 21));
    public final Lazy<AnalyticsTracker> eventTracker = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 22));
    public final Lazy interstitialAdLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 23));
    public final Lazy remoteConfigLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 24));
    /**
     * Rebuilt on each onViewCreated from the show-device-name preference as it stands at that
     * moment.
     */
    public WidgetPreviewAdapter widgetPreviewAdapter;

    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceLazy.getValue();
    }

    /**
     * The method returns early, in order, for a purchase, for remote config turning tuning ads
     * off, or when the fragment is detached. Otherwise the AdManager shows an interstitial only if
     * its interval has passed.
     */
    public final void onSettingChanged() {
        if (getAppPreference().isPurchase())
            return;
        if (!((RemoteConfigManager) this.remoteConfigLazy.getValue()).showAdsTuning())
            return;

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
        // itself.
        View view = inflater.inflate(R.layout.fragment_tuning_widget, container, false);

        // Tracks the id being checked so a missing view is reported by its own name
        int layoutIndicators = R.id.layoutIndicators;
        LinearLayout indicatorsView = CompatUtils.findDescendantViewById(view, layoutIndicators);
        // layoutIndicators is reused to hold each id as it is checked. For example, if
        // recyclerViewThemes is missing, the exception names recyclerViewThemes and no later
        // lookup runs.
        if (indicatorsView != null) {

            layoutIndicators = R.id.linearPopupOptions;
            LinearLayout linearPopupOptionsView = CompatUtils.findDescendantViewById(view, layoutIndicators);
            if (linearPopupOptionsView != null) {

                layoutIndicators = R.id.linearWidgetPreview;
                LinearLayout linearWidgetPreviewView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                if (linearWidgetPreviewView != null) {
                    layoutIndicators = R.id.linearWidgetTheme;
                    LinearLayout linearWidgetThemeView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                    if (linearWidgetThemeView != null) {
                        layoutIndicators = R.id.recyclerViewThemes;
                        RecyclerView recyclerView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                        if (recyclerView != null) {

                            layoutIndicators = R.id.switchHideNotConnected;
                            SwitchCompat switchHideNotConnectedView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                            if (switchHideNotConnectedView != null) {

                                layoutIndicators = R.id.switchShowDeviceName;
                                SwitchCompat switchShowDeviceNameView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                                if (switchShowDeviceNameView != null) {

                                    layoutIndicators = R.id.viewPagerWidgetPreview;
                                    ViewPager2 viewPagerWidgetPreviewView = CompatUtils.findDescendantViewById(view, layoutIndicators);
                                    if (viewPagerWidgetPreviewView != null) {

                                        // The root of fragment_tuning_widget must be a
                                        // ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new TuningWidgetBinding(root, indicatorsView, recyclerView, switchHideNotConnectedView, switchShowDeviceNameView, viewPagerWidgetPreviewView);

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
        // This line is reached only when a lookup returned null. The id that failed becomes a
        // "package:type/name" string in the exception message.
        String resourceName = view.getResources().getResourceName(layoutIndicators);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment, which can outlive its view, from holding the
        // destroyed hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);

        // The adapter starts with no items. Its list is filled at the end of onViewCreated, once
        // the saved theme has been read.
        this.itemPopupThemeAdapter = new ItemPopupThemeAdapter(
                new j_2(15, this)
        );

        TuningWidgetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // requireContext() throws IllegalStateException if the fragment is detached, which stops
        // setup before any view is configured.
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means the order is not
        // reversed, so themes scroll side by side.
        binding.recyclerViewThemes.setLayoutManager(
                new LinearLayoutManager(requireContext(), 0, false));
        ItemPopupThemeAdapter itemPopupThemeAdapter = this.itemPopupThemeAdapter;
        if (itemPopupThemeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemPopupThemeAdapter");
            throw null;
        }
        binding.recyclerViewThemes.setAdapter(itemPopupThemeAdapter);

        TuningWidgetBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        // The two switches share the WidgetToggleListener class and are told apart only by the
        // number passed with this fragment.
        binding2.switchShowDeviceName.setOnCheckedChangeListener(new WidgetToggleListener(this, 0));

        TuningWidgetBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        binding3.switchHideNotConnected.setOnCheckedChangeListener(
                new WidgetToggleListener(this, 1)
        );

        // The preview reads the show-device-name flag once, here. Later switch changes reach it
        // only through the listener attached above.
        boolean flag = getAppPreference().isShowDeviceName();
        this.widgetPreviewAdapter = new WidgetPreviewAdapter(flag);

        TuningWidgetBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);

        WidgetPreviewAdapter widgetPreviewAdapter = this.widgetPreviewAdapter;
        if (widgetPreviewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPreviewAdapter");
            throw null;
        }
        binding4.viewPagerWidgetPreview.setAdapter(widgetPreviewAdapter);

        WidgetPreviewAdapter widgetPreviewAdapter2 = this.widgetPreviewAdapter;
        if (widgetPreviewAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPreviewAdapter");
            throw null;
        }
        // The preview pages start in the saved widget theme, so they agree with the item marked
        // selected in the theme list.
        widgetPreviewAdapter2.setTheme(getAppPreference().getThemeOfWidget());

        TuningWidgetBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);

        LinearLayout indicatorsLayout = binding5.layoutIndicators;
        Intrinsics.checkNotNullExpressionValue("binding.layoutIndicators", indicatorsLayout);

        // The container and the list are emptied together so they stay in step. Since
        // indicatorViews lives on the fragment rather than the view, skipping clear() would let it
        // grow by two stale dots on each view recreation, for example to four after the second
        // one.
        indicatorsLayout.removeAllViews();
        this.indicatorViews.clear();

        int count = 2;
        for (int i = 0; i < count; i++) {
            int tint;
            Context context = requireContext();
            ImageView imageView = new ImageView(context);
            // Each dot is an x8dp square with x4dp margins on both sides, so two neighbouring dots
            // are separated by twice the x4dp size.
            int width = getResources().getDimensionPixelSize(R.dimen.x8dp);
            int height = getResources().getDimensionPixelSize(R.dimen.x8dp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

            int margin = getResources().getDimensionPixelSize(R.dimen.x4dp);
            layoutParams.setMargins(margin, 0, margin, 0);

            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.ic_circle);
            // The first dot is white and the others use c_828987, which marks the first preview
            // page as current when the screen opens.
            if (i == 0)
                tint = R.color.white;
            else
                tint = R.color.c_828987;
            // The colour filter tints the ic_circle drawable so that one drawable can serve for
            // both the active and the inactive dot.
            imageView.setColorFilter(ColorResolver.resolveColor(requireContext(), tint));

            this.indicatorViews.add(imageView);
            indicatorsLayout.addView(imageView);
        }

        TuningWidgetBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);

        // The callback is registered after the dots exist, so a page change that runs it finds
        // them already in place.
        binding6.viewPagerWidgetPreview.registerOnPageChangeCallback(new PagerCallbackDispatcher(6, this));

        TuningWidgetBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);

        // The listeners are already attached at this point. So these setChecked calls notify
        // WidgetToggleListener whenever the saved value differs from the switch's current state.
        boolean isDeviceName = getAppPreference().isShowDeviceName();
        binding7.switchShowDeviceName.setChecked(isDeviceName);

        boolean isHideNotConnected = getAppPreference().isHideWhenNotConnected();
        binding7.switchHideNotConnected.setChecked(isHideNotConnected);

        // Exactly one ThemeItem is built per available theme, and only the one equal to the saved
        // widget theme is marked selected. If the saved theme is not in the list, no item is
        // marked.
        ThemeNumber currentTheme = getAppPreference().getThemeOfWidget();
        Iterable<ThemeNumber> availableThemes = WidgetUtilsKt.getAllAvailableThemes();
        ArrayList<ThemeItem> themeItems = new ArrayList<ThemeItem>(
                CollectionsKt.collectionSizeOrDefault(availableThemes, 10));

        for (ThemeNumber theme : availableThemes) {
            themeItems.add(new ThemeItem(theme, theme == currentTheme));
        }

        ItemPopupThemeAdapter themeAdapter = this.itemPopupThemeAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemPopupThemeAdapter");
            throw null;
        }
        // The whole item list is replaced, and notifyDataSetChanged redraws every row, including
        // the selection mark.
        themeAdapter.items = themeItems;
        themeAdapter.notifyDataSetChanged();
    }

    /**
     * The theme list's tap (j_2 kind 15): the ad check, then the pick is tracked and saved
     * (THEME_OF_WIDGET, read by the home-screen widget); the preview pages are redrawn in the
     * theme and the list's check mark follows.
     */
    @Override
    public final void onThemePicked(ThemeItem picked) {
        onSettingChanged();
        this.eventTracker.getValue().track(new com.prinoto.syrirel.base.TunningClickTracking("theme", "widget", picked.themeNumber.name()));
        getAppPreference().setThemeOfWidget(picked.themeNumber);
        // The preview adapter exists only after onViewCreated. A pick made before that is still
        // tracked and saved, but no preview page is redrawn.
        if (this.widgetPreviewAdapter != null) {
            this.widgetPreviewAdapter.setTheme(picked.themeNumber);
        }
        if (this.itemPopupThemeAdapter != null) {
            this.itemPopupThemeAdapter.select(picked.themeNumber);
        }
    }
}
