package callbacks;

import android.view.View;

import app.onboard.handlers.OnboardStep;

import com.prinoto.syrirel.onboard.noads.HelpUsGrowNoAdsFragment;

/**
 * The no-ads rating page's clicks, as HelpUsGrowClickListener does for the page with ads: action 0
 * (the rate button) sends NavigateToAdFlow, any other value sends NavigateToHome.
 */
public final class RatingClickHandler implements View.OnClickListener {
    public final HelpUsGrowNoAdsFragment fragment;
    public final int action;

    public RatingClickHandler(HelpUsGrowNoAdsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().sendEvent(OnboardStep.NavigateToAdFlow);
                return;
            default:
                this.fragment.getViewModel().sendEvent(OnboardStep.NavigateToHome);
                return;
        }
    }
}
