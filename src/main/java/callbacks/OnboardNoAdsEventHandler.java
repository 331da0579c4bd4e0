package callbacks;

import android.content.Intent;

import androidx.navigation.NavController;

import app.ads2.InAppReviewHelper;
import app.onboard.handlers.OnboardStep;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.onboard.noads.OnboardNoAdsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pc.BaseObject;

/**
 * OnboardNoAdsActivity's handler of the steps its pages post to the AdViewModel, over the
 * nav_onboard_no_ads graph: pages one to four, then the rating page when enable_rating_onboard is
 * on, then the permission page; the rating page's "rate" asks for the in-app review first; the
 * permission page's step ends onboarding (setOnboard(true)) and opens the onboarding store for
 * direct_store_product's name. A step that arrives when the graph is not shown is dropped.
 */
public final class OnboardNoAdsEventHandler extends Lambda implements Function1 {
    public final OnboardNoAdsActivity activity;

    public OnboardNoAdsEventHandler(OnboardNoAdsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        OnboardNoAdsActivity activity = this.activity;
        NavController controller = BaseObject.findNavController(activity, R.id.onboardNoAdsContainer);
        if (controller == null) {
            return Unit.INSTANCE;
        }
        AppPreference appPreference = (AppPreference) activity.appPreference.getValue();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) activity.remoteConfig.getValue();
        if (event == OnboardStep.NavigateToRetry) {
            controller.navigate(R.id.action_onboard_no_ads_one_to_onboard_two);
        } else if (event == OnboardStep.NavigateToDone) {
            controller.navigate(R.id.action_onboard_no_ads_two_to_onboard_thee);
        } else if (event == OnboardStep.NavigateToSkipAll) {
            controller.navigate(R.id.action_onboard_no_ads_three_to_onboard_four);
        } else if (event == OnboardStep.NavigateToFinish) {
            controller.navigate(remoteConfig.enableRatingOnboard() ? R.id.action_onboard_no_ads_four_to_help_us : R.id.action_onboard_no_ads_four_to_permission);
        } else if (event == OnboardStep.NavigateToAdFlow) {
            ((InAppReviewHelper) activity.viewModel.getValue()).requestReview(activity, () -> {
                NavController current = BaseObject.findNavController(activity, R.id.onboardNoAdsContainer);
                if (current != null) {
                    current.navigate(R.id.action_help_us_no_ads_to_permission);
                }
                return Unit.INSTANCE;
            });
        } else if (event == OnboardStep.NavigateToHome) {
            controller.navigate(R.id.action_help_us_no_ads_to_permission);
        } else if (event == OnboardStep.NavigateToPermissions) {
            appPreference.setOnboard(true);
            Intent intent = ActivityExtKt.getOnboardZennoTo(activity, remoteConfig.getProductZennoToConfig().getName());
            activity.startActivity(intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
