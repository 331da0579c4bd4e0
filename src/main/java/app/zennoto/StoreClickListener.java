/*
 * Handles store-screen clicks by action code. Codes 0 and 1 route finishing the activity through
 * showInterstitialThen with a StoreCloseAction, code 1 first tracking a limited-tracking event.
 * Code 2 passes the privacy link string to v_2.t0, and any other code passes the terms-of-use
 * string.
 */
package app.zennoto;

import android.view.View;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.ZennoToContinueWithLimitedTracking;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;

import zennoto.ZennoToSource;

import pc.v_2;

public final class StoreClickListener implements View.OnClickListener {

    /**
     * 0 and 1 close the screen, 2 uses the privacy string, and every other value the terms string.
     */
    public final int action;
    public final ZennoToTwoActivity activity;

    public StoreClickListener(ZennoToTwoActivity zennoToTwoActivity, int i) {
        this.action = i;
        this.activity = zennoToTwoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZennoToTwoActivity zennoToTwoActivity = this.activity;
        switch (action) {
            case 0:
                ZennoToTwoActivity.Companion companion = ZennoToTwoActivity.Companion;
                fc.i_2.w("this$0", zennoToTwoActivity);
                // StoreCloseAction code 1 sends DsObCloseTracking before finishing, so this close
                // is reported.
                zennoToTwoActivity.showInterstitialThen(new StoreCloseAction(zennoToTwoActivity, 1));
                return;
            case 1:
                ZennoToTwoActivity.Companion companion2 = ZennoToTwoActivity.Companion;
                fc.i_2.w("this$0", zennoToTwoActivity);
                ZennoToSource fromAction;
                // The event goes out at click time, before the interstitial; a null fromAction
                // hands null to ed.b_2.j instead of a tracking name.
                zennoToTwoActivity.getAnalytics().track(new ZennoToContinueWithLimitedTracking(ed.b_2.j((fromAction = zennoToTwoActivity.fromAction) != null ? fromAction.trackingName : null)));
                // Code 2 reaches StoreCloseAction's default branch, which finishes without a
                // second event.
                zennoToTwoActivity.showInterstitialThen(new StoreCloseAction(zennoToTwoActivity, 2));
                return;
            case 2:
                ZennoToTwoActivity.Companion companion3 = ZennoToTwoActivity.Companion;
                fc.i_2.w("this$0", zennoToTwoActivity);
                String string = zennoToTwoActivity.getResources().getString(R.string.msg_link_privacy);
                fc.i_2.v("resources.getString(R.string.msg_link_privacy)", string);
                v_2.t0(zennoToTwoActivity, string);
                return;
            // Covers 3 and every other unmatched value.
            default:
                ZennoToTwoActivity.Companion companion4 = ZennoToTwoActivity.Companion;
                fc.i_2.w("this$0", zennoToTwoActivity);
                String string2 = zennoToTwoActivity.getResources().getString(R.string.msg_link_terms_of_use);
                fc.i_2.v("resources.getString(R.st\u2026ng.msg_link_terms_of_use)", string2);
                v_2.t0(zennoToTwoActivity, string2);
                return;
        }
    }
}
