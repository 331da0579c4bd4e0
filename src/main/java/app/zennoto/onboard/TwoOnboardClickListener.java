/*
 * Routes clicks on the ZennoToTwoOnboardActivity screen using an index set when the listener is
 * built. With 0 or 1 it calls closeOnboard with a TwoOnboardFinishAction, and with 1 it first logs
 * a limited-tracking continue event. With 2 it passes the privacy link string to
 * BaseObject.openLink, and with any other index it passes the terms-of-use string.
 */
package app.zennoto.onboard;

import android.view.View;

import app.ads2.AnalyticsTracker;
import pc.BaseObject;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ZennoToContinueWithLimitedTracking;
import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

public final class TwoOnboardClickListener implements View.OnClickListener {
    public final int index;
    public final ZennoToTwoOnboardActivity activity;

    public TwoOnboardClickListener(ZennoToTwoOnboardActivity zennoToTwoOnboardActivity, int i) {
        this.index = i;
        this.activity = zennoToTwoOnboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZennoToTwoOnboardActivity activity = this.activity;
        // The view parameter goes unused, so two listeners differ only in index. Any value above
        // 2, or any negative value, reaches the default terms-of-use branch.
        switch (this.index) {
            case 0:
                TwoOnboardFinishAction callback = new TwoOnboardFinishAction(activity, 0);
                activity.closeOnboard(callback);
                return;
            case 1:
                ((AnalyticsTracker) activity.analyticsTracker.getValue()).logEvent(new ZennoToContinueWithLimitedTracking("onboard"));
                TwoOnboardFinishAction callback2 = new TwoOnboardFinishAction(activity, 1);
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
