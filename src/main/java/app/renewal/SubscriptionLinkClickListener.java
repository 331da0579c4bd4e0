/*
 * Handles clicks on the subscription manager screen, with the integer kind given at construction
 * choosing the action, so one class can serve several buttons. Kind 0, and any kind other than 0
 * to 3, closes the activity. Kind 1 opens the store's subscription management page, narrowed to
 * the first listed subscription's product and this app's package when that product is known. Kinds
 * 2 and 3 read the privacy or terms-of-use link from string resources and hand it to
 * BaseObject.openLink.
 */
package app.renewal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collectionutil.ListLookups;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.managersubscription.ManagerSubscriptionActivity;

import pc.BaseObject;

import fc.i_2;

import stringutil.StringDefaults;

import app.subscriptions.SubscriptionItem;

public final class SubscriptionLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final ManagerSubscriptionActivity activity;

    public SubscriptionLinkClickListener(ManagerSubscriptionActivity managerSubscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = managerSubscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ManagerSubscriptionActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flags = ManagerSubscriptionActivity.stableFlags;
                i_2.w("this$0", activity);
                activity.finish();
                return;
            }
            case 1: {
                int flags = ManagerSubscriptionActivity.stableFlags;
                i_2.w("this$0", activity);
                // An empty subscriptions list gives null here, which orEmpty turns into an empty
                // sku, so the general page is opened.
                SubscriptionItem item = (SubscriptionItem) ListLookups.firstOrNull(activity.subscriptions);
                String sku = StringDefaults.orEmpty(item != null ? item.sku : null);
                try {
                    // Without a known product the general subscriptions page is opened
                    String url = sku.length() == 0
                            ? "https://play.google.com/store/account/subscriptions"
                            : "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package="
                            + activity.getPackageName();
                    // startActivity throws when no installed app handles the VIEW intent; the
                    // catch below turns that into a logged stack trace, so the click then does
                    // nothing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                int flags = ManagerSubscriptionActivity.stableFlags;
                i_2.w("this$0", activity);
                String link = activity.getResources().getString(R.string.msg_link_privacy);
                i_2.v("resources.getString(R.string.msg_link_privacy)", link);
                BaseObject.openLink(activity, link);
                return;
            }
            case 3: {
                int flags = ManagerSubscriptionActivity.stableFlags;
                i_2.w("this$0", activity);
                String link = activity.getResources().getString(R.string.msg_link_terms_of_use);
                i_2.v("resources.getString(R.st\u2026ng.msg_link_terms_of_use)", link);
                BaseObject.openLink(activity, link);
                return;
            }
            // Any kind outside 0 to 3 acts like kind 0 and closes the screen.
            default: {
                int flags = ManagerSubscriptionActivity.stableFlags;
                i_2.w("this$0", activity);
                activity.finish();
                return;
            }
        }
    }
}
