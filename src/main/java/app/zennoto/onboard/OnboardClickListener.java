/*
 * Handles clicks on the onboarding screen of ZennoToOnboardActivity, choosing the action by an
 * index fixed at construction. Indexes 0 and 1 call closeOnboard with an OnboardFinishAction, and
 * index 1 first logs a ZennoToContinueWithLimitedTracking event. Index 2 passes the privacy link
 * string to BaseObject.openLink, and any other index passes the terms-of-use string.
 */
package app.zennoto.onboard;

import android.view.View;

import app.ads2.AnalyticsTracker;
import pc.BaseObject;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ZennoToContinueWithLimitedTracking;
import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;

public final class OnboardClickListener implements View.OnClickListener {
    public final int index;
    public final ZennoToOnboardActivity activity;

    public OnboardClickListener(ZennoToOnboardActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZennoToOnboardActivity activity = this.activity;
        // The clicked view is ignored, so the branch depends only on index; an index such as 5
        // falls through to the terms-of-use default.
        switch (this.index) {
            case 0:
                OnboardFinishAction callback = new OnboardFinishAction(activity, 0);
                activity.closeOnboard(callback);
                return;
            case 1:
                ((AnalyticsTracker) activity.analyticsTracker.getValue()).logEvent(new ZennoToContinueWithLimitedTracking("onboard"));
                OnboardFinishAction callback2 = new OnboardFinishAction(activity, 1);
                activity.closeOnboard(callback2);
                return;
            case 2:
                String string = activity.getResources().getString(R.string.msg_link_privacy);
                BaseObject.openLink(activity, string);
                return;
            default:
                String string2 = activity.getResources().getString(R.string.msg_link_terms_of_use);
                BaseObject.openLink(activity, string2);
                return;
        }
    }
}
