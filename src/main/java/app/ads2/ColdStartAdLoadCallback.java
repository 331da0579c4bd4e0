/*
 * Handles a cold-start app-open ad. A loaded ad is shown on the given activity. A load failure is
 * reported as an exception, and the optional callback is run.
 */
package app.ads2;

import android.app.Activity;

import com.prinoto.syrirel.LauncherActivity;
import com.google.android.gms.internal.ads.me;

public final class ColdStartAdLoadCallback extends c7.b_2 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 callback;

    public ColdStartAdLoadCallback(LauncherActivity activity, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void d(r6.l_2 error) {
        pc.BaseObject.reportException(new Exception(util.IntroCondition.concat("Cold start open ad load failed: ", (String) error.b)));
        kotlin.jvm.functions.Function0 c = this.callback;
        // The callback may be null; in that case nothing further runs after the report.
        if (c != null) {
            c.invoke();
        }
    }

    public final void e(Object o) {
        me ad = (me) o;
        // Kind 2 makes FullScreenContentCallback run the same callback after dismissal or a failed
        // show, as well as after the load failure above.
        ad.setFullScreenContentCallback(new FullScreenContentCallback(2, this.callback));
        ad.c(this.activity);
    }
}
