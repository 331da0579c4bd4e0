/*
 * Shows the guide as tabs over a ViewPager2. onCreateView binds the layout. onViewCreated creates
 * a GuideTabAdapter, links tabs and pager with a TabLayoutMediator, marks the first tab and adds a
 * TabCallback as selection listener. selectTab is the shared step: it logs a GuideViewTracking
 * event with the tab's title and sets the selected flag on each tab's custom view. The binding and
 * the adapter are shared between these calls, and onDestroyView clears the binding.
 */
package com.prinoto.syrirel.main.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.base.GuideViewTracking;
import com.google.android.material.tabs.TabLayout;

import app.ads2.AnalyticsTracker;

import app.main.tabs.TabCallback;

import app.binding.TabPagerBinding;

import app.zennoto.coroutine.DependencyProvider;

import adapters.GuideTabAdapter;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;

import tabconfig.TabConfigLambda;

import contexts.ContextUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

public final class GuideTabFragment extends Fragment {
    public static final int STABILITY_FLAGS = 0;
    public GuideTabAdapter guideTabAdapter;
    public final Lazy analyticsLazy;
    public TabPagerBinding binding;
    public final Lazy adsManagerLazy;
    public final Lazy appPreferenceLazy;

    public GuideTabFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each dependency is resolved on its first getValue() through a DependencyProvider with
        // its own index. SYNCHRONIZED mode makes that first resolution thread-safe.
        this.analyticsLazy = ContextUtils.lazy(lazyMode, new DependencyProvider(this, 13));
        this.adsManagerLazy = ContextUtils.lazy(lazyMode, new DependencyProvider(this, 14));
        this.appPreferenceLazy = ContextUtils.lazy(lazyMode, new DependencyProvider(this, 15));
    }

    /**
     * Needs both binding and guideTabAdapter, so it may only run between onViewCreated and
     * onDestroyView. i must be a valid index into tabTitles, or the lookup throws before anything
     * is logged or marked.
     */
    public final void selectTab(int i) {
        ((AnalyticsTracker) analyticsLazy.getValue()).logEvent(new GuideViewTracking((String) guideTabAdapter.tabTitles.get(i)));
        int tabCount = binding.tabs.getTabCount();
        // Marks only the custom view of the chosen tab as selected
        for (int i2 = 0; i2 < tabCount; i2++) {
            android.view.View view;
            Tab tabAt = binding.tabs.getTabAt(i2);
            if (tabAt != null) {
                view = tabAt.getCustomView();
            } else {
                view = null;
            }
            if (view != null) {
                // Setting false on every other tab clears the previous choice. For example, with
                // four tabs and i = 2, only the third tab's custom view ends up selected.
                view.setSelected(i2 == i);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        android.view.View inflate = layoutInflater.inflate((int) R.layout.fragment_guide_tab, viewGroup, false);
        // i names the lookup in progress, so a missing viewPager is reported by its own resource
        // name.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
        if (tabLayout != null) {
            i = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
            if (viewPager2 != null) {
                this.binding = new TabPagerBinding((LinearLayout) inflate, tabLayout, viewPager2);
                return this.binding.root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(android.view.View view, Bundle bundle) {
        ((AnalyticsTracker) analyticsLazy.getValue()).logEvent(new AppScreenViewTracking("guide"));
        this.guideTabAdapter = new GuideTabAdapter(requireActivity());
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // pager has no adapter. attach then fills the tabs from the adapter right away, so they
        // exist when selectTab(0) runs.
        this.binding.pager.setAdapter(this.guideTabAdapter);
        new TabLayoutMediator(this.binding.tabs, this.binding.pager, new TabConfigLambda(3, this)).attach();
        // This runs before the listener is added, so the first tab is marked and logged directly.
        // An empty tabTitles list makes this call throw.
        selectTab(0);
        this.binding.tabs.addOnTabSelectedListener(new TabCallback(0, this));
    }
}
