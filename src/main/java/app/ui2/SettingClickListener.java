package app.ui2;

import android.content.Intent;
import android.view.View;

import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.base.SettingAccessStoreTracking;
import com.prinoto.syrirel.base.SettingsClickTracking;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;
import com.prinoto.syrirel.setting.SettingActivity;

import pc.BaseObject;
import store.ProductDirectStoreInfo;
import zennoto.ZennoToSource;

/**
 * The rows of the older settings screen (SettingActivity), chosen by action in the order the
 * activity registers them: 0 store row (linearSettingStore), 1 go-premium row, 2 manage
 * subscription, 3 back image, 4 e-mail us, 5 basic information, 6 privacy. The first commit does
 * not hold this class; the rows act as the same rows of the Settings tab do
 * (app.main.tabs.SettingsClickListener): the store row logs the store access and opens the store
 * with source CROWN, the go-premium row opens it with source SETTING only while the purchase flag
 * is an explicit false. Basic information opens the FAQ link, privacy the privacy-policy link
 * (both inferred from the row and string names).
 * The activity's lazies are typed by their Koin index, not by their names: settingsViewModel is
 * the BillingManager, settingTracker the AnalyticsTracker, remoteConfig the RemoteConfigManager and
 * adManager the ProductDirectStoreInfo.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ((AnalyticsTracker) activity.settingTracker.getValue()).logEvent(SettingAccessStoreTracking.INSTANCE);
                openStore(ZennoToSource.CROWN);
                return;
            case 1:
                if (Boolean.FALSE.equals(((BillingManager) activity.settingsViewModel.getValue()).purchasedLiveData.getValue())) {
                    openStore(ZennoToSource.SETTING);
                }
                return;
            case 2:
                activity.startActivity(new Intent(activity, ManagerSubscriptionActivity.class));
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                BaseObject.sendEmail(activity);
                ((AnalyticsTracker) activity.settingTracker.getValue()).logEvent(new SettingsClickTracking("email"));
                return;
            case 5:
                BaseObject.openUrl(activity, activity.getString(R.string.msg_link_faq));
                return;
            default:
                BaseObject.openUrl(activity, activity.getString(R.string.msg_link_privacy));
                return;
        }
    }

    private void openStore(ZennoToSource source) {
        String name = ((RemoteConfigManager) activity.remoteConfig.getValue()).getProductZennoToConfig().getName();
        ProductDirectStoreInfo storeInfo = (ProductDirectStoreInfo) activity.adManager.getValue();
        activity.startActivity(ActivityExtKt.getZennoTo(activity, name, source, storeInfo.a()));
    }
}
