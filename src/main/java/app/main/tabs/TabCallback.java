/*
 * Tab selection listener shared by two fragments: type 0 means the owner is a GuideTabFragment and
 * any other type a TurningTabFragment. On selection it may show an interval-limited interstitial
 * to non-purchasers and then passes the tab's position to the owner's selectTab. Reselect and
 * unselect events are ignored.
 */
package app.main.tabs;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.ads2.AdManager;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.fragments.GuideTabFragment;
import com.prinoto.syrirel.main.ui.fragments.TurningTabFragment;

public final class TabCallback implements TabLayout.OnTabSelectedListener {
    public final int type;
    /**
     * Held as Object and cast in onTabSelected, so a mismatch with type fails only on the first
     * selection.
     */
    public final Object owner;

    public TabCallback(int i10, Object obj) {
        this.type = i10;
        this.owner = obj;
    }

    @Override // j9.c_2
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // j9.c_2
    public final void onTabSelected(TabLayout.Tab item) {
        Object obj = this.owner;
        switch (this.type) {
            case 0:
                // A null tab is ignored before the owner is cast.
                if (item != null) {
                    GuideTabFragment guideTabFragment = (GuideTabFragment) obj;
                    // The interstitial needs both a non-purchaser and an attached activity, but
                    // selectTab runs either way.
                    if (!((AppPreference) guideTabFragment.appPreferenceLazy.getValue()).isPurchase()) {
                        FragmentActivity activity = guideTabFragment.getActivity();
                        if (activity != null) {
                            AdManager adManager = (AdManager) guideTabFragment.adsManagerLazy.getValue();
                            String str = AdManager.TAG;
                            adManager.showInterstitialIfIntervalPassed(activity, null);
                        }
                    }
                    // TabLayout positions are zero-based, so selecting the third tab passes 2.
                    guideTabFragment.selectTab(item.getPosition());
                    break;
                }
                break;
            default:
                // Same flow as type 0, but using the TurningTabFragment's own lazy preference and
                // ad manager.
                if (item != null) {
                    TurningTabFragment turningTabFragment = (TurningTabFragment) obj;
                    if (!((AppPreference) turningTabFragment.appPreferenceLazy.getValue()).isPurchase()) {
                        FragmentActivity activity2 = turningTabFragment.getActivity();
                        if (activity2 != null) {
                            AdManager adManager2 = (AdManager) turningTabFragment.adsManagerLazy.getValue();
                            String str2 = AdManager.TAG;
                            adManager2.showInterstitialIfIntervalPassed(activity2, null);
                        }
                    }
                    turningTabFragment.selectTab(item.getPosition());
                    break;
                }
                break;
        }
    }

    // j9.c_2 (no such method on TabLayout.OnTabSelectedListener)
    public final void c() {
    }
}
