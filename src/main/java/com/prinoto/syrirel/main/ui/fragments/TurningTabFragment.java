/*
 * Hosts a tab strip linked to a ViewPager2 whose pages come from TuningPagerAdapter. The view is
 * inflated and checked by hand into a MainTabsBinding that exists only between onCreateView and
 * onDestroyView. onViewCreated logs the screen, builds the adapter, turns off swiping, attaches a
 * TabLayoutMediator and selects the first tab. selectTab then logs a guide event with the tab's
 * title and marks only the chosen tab's custom view as selected.
 */
package com.prinoto.syrirel.main.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.base.GuideViewTracking;
import com.google.android.material.tabs.TabLayout;

import app.main.tabs.KoinServiceLocator;
import app.main.tabs.TabCallback;

import runtime.NullChecks;

import tuning.TuningPagerAdapter;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;

import callbacks.IndexedCallback;

import delegation.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.binding.MainTabsBinding;

import androidx.viewbinding.ViewBindings;

import app.ads2.AnalyticsTracker;

public final class TurningTabFragment extends Fragment {
    public static final int TAB_INDEX_DEFAULT = 0;
    public TuningPagerAdapter tuningAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView, which is why each use checks it first.
     */
    public MainTabsBinding binding;
    public final Lazy trackingLazy;
    public final Lazy adsManagerLazy;
    public final Lazy appPreferenceLazy;

    public TurningTabFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.trackingLazy = LazyFactory.create(mode, new KoinServiceLocator(this, 0));
        this.adsManagerLazy = LazyFactory.create(mode, new KoinServiceLocator(this, 1));
        this.appPreferenceLazy = LazyFactory.create(mode, new KoinServiceLocator(this, 2));
    }

    /**
     * Needs tuningAdapter set and a live view. The position must be within tabTitles, or the
     * lookup throws.
     */
    public final void selectTab(int position) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.trackingLazy.getValue();
        TuningPagerAdapter adapter = this.tuningAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("tuningAdapter");
            throw null;
        }
        String guideViewName = (String) adapter.tabTitles.get(position);
        analyticsTracker.logEvent(new GuideViewTracking(guideViewName));
        MainTabsBinding mainTabsBinding = this.binding;
        NullChecks.checkNotNull(mainTabsBinding);
        // Example: with 3 tabs and position 1, tab 0 gets false, tab 1 true and tab 2 false. Tabs
        // without a custom view are skipped.
        int tabCount = mainTabsBinding.tabLayout.getTabCount();
        // Only the tab at the given position is marked as selected
        for (int i = 0; i < tabCount; i++) {
            MainTabsBinding mainTabsBinding2 = this.binding;
            NullChecks.checkNotNull(mainTabsBinding2);
            Tab tab = mainTabsBinding2.tabLayout.getTabAt(i);
            View tabView = tab != null ? tab.getCustomView() : null;
            if (tabView != null) {
                tabView.setSelected(i == position);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        View inflate = inflater.inflate(R.layout.fragment_turning_tab, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the view that was
        // missing.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
        if (tabLayout != null) {
            i = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
            if (viewPager2 != null) {
                this.binding = new MainTabsBinding((LinearLayout) inflate, tabLayout, viewPager2);
                LinearLayout root = (LinearLayout) inflate;
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding means the fragment holds no views after its view is gone.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((AnalyticsTracker) this.trackingLazy.getValue()).logEvent(new AppScreenViewTracking("tuning"));
        FragmentActivity requireActivity = requireActivity();
        // A new adapter is made each time the view is created and is tied to the host activity.
        this.tuningAdapter = new TuningPagerAdapter(requireActivity);
        MainTabsBinding mainTabsBinding = this.binding;
        NullChecks.checkNotNull(mainTabsBinding);
        // Swiping is turned off, so pages change only through the tab strip.
        mainTabsBinding.viewPager.setUserInputEnabled(false);
        MainTabsBinding mainTabsBinding2 = this.binding;
        NullChecks.checkNotNull(mainTabsBinding2);
        TuningPagerAdapter adapter = this.tuningAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("tuningAdapter");
            throw null;
        }
        mainTabsBinding2.viewPager.setAdapter(adapter);
        MainTabsBinding mainTabsBinding3 = this.binding;
        NullChecks.checkNotNull(mainTabsBinding3);
        MainTabsBinding mainTabsBinding4 = this.binding;
        NullChecks.checkNotNull(mainTabsBinding4);
        // attach links the tab strip to the pager. The callback sets up each tab as it is created.
        new TabLayoutMediator(mainTabsBinding3.tabLayout, mainTabsBinding4.viewPager, new IndexedCallback(5, this)).attach();
        // Runs before the listener is added, so the first tab's selection and its guide event are
        // handled here and not by the listener.
        selectTab(0);
        MainTabsBinding mainTabsBinding6 = this.binding;
        NullChecks.checkNotNull(mainTabsBinding6);
        mainTabsBinding6.tabLayout.addOnTabSelectedListener(new TabCallback(1, this));
    }
}
