package app.ui2;

import android.content.Intent;
import android.view.View;

import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.onboard.OnboardActivity;
import com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity;
import com.prinoto.syrirel.setting.ChooseLanguageActivity;

/**
 * The language screen's buttons, by action: 0 the back image closes the screen; 1 the onboarding
 * save stores the picked language and goes on to onboarding (the flow without ads when remote
 * onboard_flow_no_ads is on); 2 the settings save stores it and restarts the app from its launcher,
 * so every screen comes back in the new language.
 */
public final class ChooseLanguageClickListener implements View.OnClickListener {
    public final ChooseLanguageActivity activity;
    public final int action;

    public ChooseLanguageClickListener(ChooseLanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ChooseLanguageActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                activity.saveSelectedLanguage();
                boolean noAds = ((RemoteConfigManager) activity.remoteConfig.getValue()).onboardFlowNoAds();
                activity.startActivity(new Intent(activity, noAds ? OnboardNoAdsActivity.class : OnboardActivity.class));
                activity.finish();
                return;
            }
            default: {
                activity.saveSelectedLanguage();
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            }
        }
    }
}
