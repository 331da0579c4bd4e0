/*
 * Runs when an interstitial finishes and opens SettingActivity using the stored activity as the
 * intent's context. The type decides whether the fragment is cast to HomeTabFragment or
 * HomeFragment before startActivity is called.
 */
package app.main.tabs;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ads.InterstitialCallback;

import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.prinoto.syrirel.main.ui.overview.HomeFragment;
import com.prinoto.syrirel.setting.SettingActivity;
import com.prinoto.airpodhub.common.uix.Fragment3;

public final class SettingsNavigationCallback implements InterstitialCallback {
    public final int type;
    public final FragmentActivity activity;
    /**
     * Must match type: type 0 needs a HomeTabFragment and any other type a HomeFragment, or the
     * cast in onComplete fails.
     */
    public final Fragment3 fragment;

    public SettingsNavigationCallback(Fragment3 fragment3, FragmentActivity fragmentActivity, int i10) {
        this.type = i10;
        this.fragment = fragment3;
        this.activity = fragmentActivity;
    }

    @Override // ads.InterstitialCallback
    public final void onComplete() {
        int i10 = this.type;
        // The intent uses the activity captured at construction, not one read from the fragment
        // later.
        FragmentActivity currentActivity = this.activity;
        Fragment3 fragment3 = this.fragment;
        switch (i10) {
            case 0:
                ((HomeTabFragment) fragment3).startActivity(new Intent(currentActivity, SettingActivity.class));
                return;
            default:
                ((HomeFragment) fragment3).startActivity(new Intent(currentActivity, SettingActivity.class));
                return;
        }
    }
}
