/*
 * Handles home-tab clicks, with the integer type choosing one of four actions: a refresh, opening
 * settings, opening ZennoTo with the CROWN source, or acting on the battery-levels popup's button.
 * Purchasers get the refresh and settings actions directly. Other users go through
 * showInterstitialIfIntervalPassed with a HomeRefreshCallback or a SettingsNavigationCallback.
 * Nothing happens when the fragment has no activity.
 */
package app.main.tabs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.connection.HomeRefreshCallback;
import app.support.AppHelper;

import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.setting.SettingActivity;
import com.prinoto.library.EventTracking;

import zennoto.ZennoToSource;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int type;
    public final HomeTabFragment fragment;

    public HomeTabClickListener(HomeTabFragment homeTabFragment, int i10) {
        this.type = i10;
        this.fragment = homeTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.type;
        HomeTabFragment homeTabFragment = this.fragment;
        switch (i10) {
            case 0:
                AppHelper appHelper = HomeTabFragment.companion;
                fc.i_2.w("this$0", homeTabFragment);
                // Purchasers refresh the view model at once. Others pass a HomeRefreshCallback to
                // the interstitial call, and a detached fragment does nothing.
                if (!homeTabFragment.getAppPreference().isPurchase()) {
                    FragmentActivity activity = homeTabFragment.getActivity();
                    if (activity != null) {
                        homeTabFragment.getAdsManager().showInterstitialIfIntervalPassed(activity, new HomeRefreshCallback(homeTabFragment, 2));
                        return;
                    }
                    return;
                }
                homeTabFragment.getVm().refresh();
                return;
            case 1:
                AppHelper appHelper2 = HomeTabFragment.companion;
                fc.i_2.w("this$0", homeTabFragment);
                if (!homeTabFragment.getAppPreference().isPurchase()) {
                    FragmentActivity activity2 = homeTabFragment.getActivity();
                    if (activity2 != null) {
                        // SettingsNavigationCallback type 0 casts the fragment to HomeTabFragment
                        // and starts SettingActivity when the interstitial completes.
                        homeTabFragment.getAdsManager().showInterstitialIfIntervalPassed(activity2, new SettingsNavigationCallback(homeTabFragment, activity2, 0));
                        return;
                    }
                    return;
                }
                FragmentActivity activity3 = homeTabFragment.getActivity();
                if (activity3 != null) {
                    homeTabFragment.startActivity(new Intent(activity3, SettingActivity.class));
                    return;
                }
                return;
            case 2:
                AppHelper appHelper3 = HomeTabFragment.companion;
                fc.i_2.w("this$0", homeTabFragment);
                homeTabFragment.openZennoTo(ZennoToSource.CROWN);
                return;
            // Type 3, which HomeTabAction attaches to the popup's active button, and any other
            // value land here.
            default:
                AppHelper appHelper4 = HomeTabFragment.companion;
                fc.i_2.w("this$0", homeTabFragment);
                FragmentActivity activity4 = homeTabFragment.getActivity();
                MainActivity mainActivity = activity4 instanceof MainActivity ? (MainActivity) activity4 : null;
                if (mainActivity != null) {
                    // The turning tab is shown only when the host is a MainActivity, but the event
                    // and the popup hiding happen regardless.
                    mainActivity.showTurningTab();
                }
                homeTabFragment.getEventTrackingManager().logEvent(new EventTracking("battery_levels_popup_active_clicked", null, 2, null));
                View view2 = homeTabFragment.getDataSource().batteryLevelsPopup.root;
                fc.i_2.v("ui.batteryLevelsPopup.root", view2);
                // The popup stays hidden until HomeTabAction type 0 shows it again for a connected
                // device.
                view2.setVisibility(8);
                return;
        }
    }
}
