/*
 * Handles clicks for four controls of ZennoToSepActivity, chosen by index. Indices 0 and 1 pass a
 * ZennoToSepFinishAction to showInterstitialThen, and 1 first logs a
 * ZennoToContinueWithLimitedTracking event. Index 2 opens the msg_link_privacy string through
 * BaseObject.openLink, and every other index opens msg_link_terms_of_use the same way.
 */
package app.zennoto.coroutine;

import android.view.View;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ZennoToContinueWithLimitedTracking;
import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;

import common.ActivityCompanion;

import app.ads2.AnalyticsTracker;

import zennoto.ZennoToSource;

import pc.BaseObject;

import util.StringUtils;

public final class ZennoToSepClickListener implements View.OnClickListener {
    /**
     * 0 and 1 end in showInterstitialThen, 2 opens the privacy link, and any other value opens the
     * terms link.
     */
    public final int index;
    public final ZennoToSepActivity activity;

    public ZennoToSepClickListener(ZennoToSepActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ZennoToSepActivity activity = this.activity;
        switch (index) {
            case 0:
                ActivityCompanion companion = ZennoToSepActivity.Companion;
                fc.i_2.w("this$0", activity);
                activity.showInterstitialThen(new ZennoToSepFinishAction(activity, 1));
                return;
            case 1:
                ActivityCompanion companion1 = ZennoToSepActivity.Companion;
                fc.i_2.w("this$0", activity);
                // A null fromAction passes null to StringUtils.orEmpty instead of dereferencing
                // it.
                ZennoToSource zennoToSource = activity.fromAction;
                ((AnalyticsTracker) activity.analytics.getValue()).logEvent(new ZennoToContinueWithLimitedTracking(StringUtils.orEmpty(zennoToSource != null ? zennoToSource.trackingName : null)));
                // The event is logged before the finish action is handed off, so it is recorded
                // whatever the interstitial step does.
                activity.showInterstitialThen(new ZennoToSepFinishAction(activity, 2));
                return;
            case 2:
                ActivityCompanion companion2 = ZennoToSepActivity.Companion;
                fc.i_2.w("this$0", activity);
                String string = activity.getResources().getString(R.string.msg_link_privacy);
                fc.i_2.v("resources.getString(R.string.msg_link_privacy)", string);
                BaseObject.openLink(activity, string);
                return;
            // Also covers index 3 and any value outside 0 to 2.
            default:
                ActivityCompanion companion3 = ZennoToSepActivity.Companion;
                fc.i_2.w("this$0", activity);
                String termsLink = activity.getResources().getString(R.string.msg_link_terms_of_use);
                fc.i_2.v("resources.getString(R.st\u2026ng.msg_link_terms_of_use)", termsLink);
                BaseObject.openLink(activity, termsLink);
                return;
        }
    }
}
