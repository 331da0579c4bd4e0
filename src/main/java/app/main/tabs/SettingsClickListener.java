/*
 * Handles taps on the settings screen: one listener class serves every row, and the index given at
 * construction picks the action in onClick. Actions read services through getValue on the
 * fragment's fields, log click events, open links or email, show the troubleshoot dialog, or start
 * store, subscription and language activities. Cases 1 to 5 skip their activity step when
 * getActivity returns null.
 */
package app.main.tabs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.FragmentExtKt;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.SettingAccessStoreTracking;
import com.prinoto.syrirel.base.SettingsClickTracking;
import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;
import com.prinoto.syrirel.setting.ChooseLanguageActivity;

import store.ProductDirectStoreInfo;
import zennoto.ZennoToSource;
import pc.BaseObject;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 6 pick specific actions, and every other value opens the
     * language chooser.
     */
    public final int caseIndex;
    public final SettingsTabFragment fragment;

    public SettingsClickListener(SettingsTabFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        SettingsTabFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                int initialValue = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                ((AnalyticsTracker) fragment.screenTracker.getValue()).logEvent(new SettingsClickTracking("troubleshoot"));
                TroubleshootCallback troubleshootCallback = new TroubleshootCallback(fragment, 0);
                TroubleshootCallback troubleshootCallback2 = new TroubleshootCallback(fragment, 1);
                FragmentExtKt.showBelmeNixDialog(fragment, troubleshootCallback, troubleshootCallback2);
                return;
            case 1:
                int initialValue2 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                // Current purchase state; the unset marker counts as no value
                Object purchased = ((BillingManager) fragment.mainViewModel.getValue()).purchasedLiveData.getValue();

                // Continues only when fc.i_2.e returns true for the purchase value and
                // Boolean.FALSE; otherwise the tap does nothing.
                if (!fc.i_2.e(purchased, Boolean.FALSE)) {
                    return;
                }

                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // As the casts show, the field named billingManager holds the
                    // RemoteConfigManager and themeManager holds the ProductDirectStoreInfo. A
                    // mismatched cast here fails with ClassCastException at tap time.
                    String name = ((RemoteConfigManager) fragment.billingManager.getValue()).getProductZennoToConfig().getName();
                    ProductDirectStoreInfo storeInfo = (ProductDirectStoreInfo) fragment.themeManager.getValue();

                    // Tagged with ZennoToSource.SETTING; case 5 builds the same intent but tags it
                    // CROWN.
                    fragment.startActivity(ActivityExtKt.getZennoTo(activity, name, ZennoToSource.SETTING, storeInfo.a()));
                }
                return;
            case 2:
                int initialValue3 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                FragmentActivity parentActivity = fragment.getActivity();
                if (parentActivity != null) {
                    BaseObject.sendEmail(parentActivity);
                }
                ((AnalyticsTracker) fragment.screenTracker.getValue()).logEvent(new SettingsClickTracking("email"));
                return;
            case 3:
                int initialValue4 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                FragmentActivity dialogContext = fragment.getActivity();
                if (dialogContext != null) {
                    // The FAQ address comes from string resources, so it can differ per locale or
                    // resource configuration.
                    String faqLink = fragment.getResources().getString(R.string.msg_link_faq);
                    fc.i_2.v("resources.getString(com.\u2026od.R.string.msg_link_faq)", faqLink);
                    BaseObject.openUrl(dialogContext, faqLink);
                }
                return;
            case 4:
                int initialValue5 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                FragmentActivity context = fragment.getActivity();
                if (context != null) {
                    // Builds the store page address from the running package name, so it follows
                    // this app's application id.
                    BaseObject.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                }
                return;
            case 5:
                int initialValue6 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                ((AnalyticsTracker) fragment.screenTracker.getValue()).logEvent(SettingAccessStoreTracking.INSTANCE);
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    String crownProductName = ((RemoteConfigManager) fragment.billingManager.getValue()).getProductZennoToConfig().getName();
                    ProductDirectStoreInfo crownStoreInfo = (ProductDirectStoreInfo) fragment.themeManager.getValue();

                    fragment.startActivity(ActivityExtKt.getZennoTo(activity2, crownProductName, ZennoToSource.CROWN, crownStoreInfo.a()));
                }
                return;
            case 6:
                int initialValue7 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), ManagerSubscriptionActivity.class));
                return;
            // Reached for index 7 and for any other value not listed above.
            default:
                int initialValue8 = SettingsTabFragment.initialValue;
                fc.i_2.w("this$0", fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), ChooseLanguageActivity.class));
                return;
        }
    }
}
