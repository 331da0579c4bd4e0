package handlers;

import android.content.Intent;

import androidx.navigation.NavController;

import app.ads2.InAppReviewHelper;
import app.onboard.handlers.OnboardStep;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ActivityExtKt;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.onboard.OnboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pc.BaseObject;

/**
 * OnboardActivity's handler of the steps its pages post to the AdViewModel: each step moves the
 * nav_onboard graph on by its action (page one, two, the full-screen native ad when it is on for a
 * non-purchaser, three, four, the rating page when enable_rating_onboard is on, the permission
 * page); the rating page's "rate" asks for the in-app review first; the permission page's step
 * ends onboarding (setOnboard(true)) and opens the onboarding store for direct_store_product's name.
 * A step that arrives when the graph is not shown is dropped.
 */
public final class OnboardStateHandler extends Lambda implements Function1 {
    public final OnboardActivity activity;

    public OnboardStateHandler(OnboardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        OnboardActivity activity = this.activity;
        NavController controller = BaseObject.findNavController(activity, R.id.onboardContainer);
        if (controller == null) {
            return Unit.INSTANCE;
        }
        AppPreference appPreference = (AppPreference) activity.firstDependencyLazy.getValue();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) activity.secondDependencyLazy.getValue();
        if (event == OnboardStep.NavigateToWelcome) {
            controller.navigate(R.id.action_onboard_one_to_onboard_two);
        } else if (event == OnboardStep.NavigateToLocation) {
            if (!appPreference.isPurchase() && remoteConfig.showNativeAdsFullScreen()) {
                controller.navigate(R.id.action_onboard_two_to_onboard_native_ad);
            } else {
                controller.navigate(R.id.action_onboard_two_to_onboard_thee);
            }
        } else if (event == OnboardStep.NavigateToAdSkip) {
            controller.navigate(R.id.action_onboard_two_to_onboard_thee);
        } else if (event == OnboardStep.NavigateToSettings) {
            controller.navigate(R.id.action_onboard_three_to_onboard_four);
        } else if (event == OnboardStep.NavigateToSummary) {
            controller.navigate(remoteConfig.enableRatingOnboard() ? R.id.action_onboard_four_to_help_us : R.id.action_onboard_four_to_permission);
        } else if (event == OnboardStep.NavigateToAdFlow) {
            ((InAppReviewHelper) activity.thirdDependencyLazy.getValue()).requestReview(activity, () -> {
                NavController current = BaseObject.findNavController(activity, R.id.onboardContainer);
                if (current != null) {
                    current.navigate(R.id.action_help_us_to_permission);
                }
                return Unit.INSTANCE;
            });
        } else if (event == OnboardStep.NavigateToHome) {
            controller.navigate(R.id.action_help_us_to_permission);
        } else if (event == OnboardStep.NavigateToPermissions) {
            appPreference.setOnboard(true);
            Intent intent = ActivityExtKt.getOnboardZennoTo(activity, remoteConfig.getProductZennoToConfig().getName());
            activity.startActivity(intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
