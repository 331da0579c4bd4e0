/*
 * Runnable for main-activity UI work, with the branch chosen by id. Id 0 moves the tab screen to
 * its fourth page, and any other id shows the low-battery intro popup. It touches fragments and
 * views when run, so it has to run on the main thread while the activity's fragment manager is
 * usable.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.MainTabsBinding;
import app.lowbattery.IntroPopupController;

import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityTask implements Runnable {
    public final int id;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TurningTabFragment turningTabFragment = null;
        int n11 = this.id;
        MainActivity mainActivity = this.activity;
        switch (n11) {
            case 0: {
                int flags = MainActivity.defaultFlags;
                // A missing fragment, or one of another type, leaves turningTabFragment null, and
                // then the branch does nothing.
                Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag("f2");
                if (fragment instanceof TurningTabFragment) {
                    turningTabFragment = (TurningTabFragment) fragment;
                }
                if (turningTabFragment != null) {
                    MainTabsBinding pagerBinding = turningTabFragment.binding;
                    // Index 3 is zero-based, so this is the fourth page. Selecting tab 3 too keeps
                    // the tab strip in step with the pager.
                    pagerBinding.viewPager.setCurrentItem(3);
                    MainTabsBinding selectBinding = turningTabFragment.binding;
                    MainTabsBinding tabBinding = turningTabFragment.binding;
                    TabLayout.Tab tabItem = tabBinding.tabLayout.getTabAt(3);
                    selectBinding.tabLayout.selectTab(tabItem, true);
                }
                return;
            }
            default: {
                int flags = MainActivity.defaultFlags;
                IntroPopupController lowBatteryFeatureIntroPopup = mainActivity.lowBatteryFeatureIntroPopup;
                // The fragment manager is read at run time, not when the task is created.
                FragmentManager this_$receiver = mainActivity.getSupportFragmentManager();
                lowBatteryFeatureIntroPopup.showIntro(this_$receiver, 2);
                return;
            }
        }
    }
}
