/*
 * Runs one home-screen action on the held HomeFragment. Actions 0, 1 and 3 first check
 * AppPreference.isPurchase(). Without a purchase, they show an ad through the fragment's ads
 * manager and pass a callback that continues afterwards. With a purchase, they act at once. Any
 * action that needs an activity does nothing when getActivity() returns null, as for a detached
 * fragment.
 */
package app.connection;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.main.ui.overview.ConnectionGuideDialogFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.prinoto.syrirel.setting.SettingActivity;

import app.main.tabs.SettingsNavigationCallback;
import kotlin.reflect.KProperty;
import store.ProductDirectStoreInfo;
import app.util.Intrinsics;
import zennoto.ZennoToSource;

// Click handler for the home screen buttons; the action index selects which button's behaviour runs.
public final class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Action 0: a purchased user refreshes the view model state directly; anyone else
                // sees the ad first, with HomeRefreshCallback mode 0 as its callback.
                if (!fragment.getAppPreference().isPurchase()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        fragment.getAdsManager().show(activity, new HomeRefreshCallback(fragment, 0));
                        return;
                    }
                    return;
                }
                fragment.getVm().refreshState();
                return;
            case 1:
                KProperty[] kPropertyArr2 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                if (!fragment.getAppPreference().isPurchase()) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        // Action 1: the ad path hands navigation to SettingsNavigationCallback
                        // mode 1, while a purchase starts SettingActivity directly.
                        fragment.getAdsManager().show(activity2, new SettingsNavigationCallback(fragment, activity2, 1));
                        return;
                    }
                    return;
                }
                FragmentActivity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    fragment.startActivity(new Intent(activity3, SettingActivity.class));
                    return;
                }
                return;
            case 2:
                KProperty[] kPropertyArr3 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    // Action 2 skips the purchase check. It starts the intent from getZennoTo,
                    // built from the remote config's product name, the CROWN source and the store
                    // info id, both read through their lazy holders.
                    fragment.startActivity(ActivityExtKt.getZennoTo(activity4, ((RemoteConfigManager) fragment.remoteConfigLazy.getValue()).getProductZennoToConfig().getName(), ZennoToSource.CROWN, ((ProductDirectStoreInfo) fragment.zennoToInfoLazy.getValue()).getZennoToId()));
                    return;
                }
                return;
            case 3:
                KProperty[] kPropertyArr4 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                if (!fragment.getAppPreference().isPurchase()) {
                    FragmentActivity activity5 = fragment.getActivity();
                    if (activity5 != null) {
                        fragment.getAdsManager().show(activity5, new HomeRefreshCallback(fragment, 1));
                        return;
                    }
                    return;
                }
                HomeViewModel vm = fragment.getVm();
                int i2 = HomeViewModel.STABLE;
                // Action 3 for a purchased user calls onPermissionChanged(false) on the view
                // model; the ad path uses HomeRefreshCallback mode 1 instead.
                vm.onPermissionChanged(false);
                return;
            default:
                KProperty[] kPropertyArr5 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Any other index shows a new ConnectionGuideDialogFragment on the activity's
                // support fragment manager. Its tag is taken from the new fragment itself, which
                // is still null before it is shown.
                ConnectionGuideDialogFragment connectionGuideDialogFragment = new ConnectionGuideDialogFragment();
                FragmentActivity activity6 = fragment.getActivity();
                if (activity6 != null) {
                    connectionGuideDialogFragment.show(activity6.getSupportFragmentManager(), connectionGuideDialogFragment.getTag());
                    return;
                }
                return;
        }
    }
}
