/*
 * Zero-argument Kotlin function that finishes the store activity when invoked; invoke runs
 * performAction for any code, and code 1 first sends a DsObCloseTracking event. StoreClickListener
 * passes it to showInterstitialThen.
 */
package app.zennoto;

import com.prinoto.syrirel.base.DsObCloseTracking;
import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;

import zennoto.ZennoToSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StoreCloseAction extends Lambda implements Function0 {

    /**
     * Code 1 tracks and then finishes; 0 and every other code only finish.
     */
    public final int action;
    public final ZennoToTwoActivity activity;

    public StoreCloseAction(ZennoToTwoActivity zennoToTwoActivity, int i) {
        super(0);
        this.action = i;
        this.activity = zennoToTwoActivity;
    }

    public final void performAction() {
        int i = action;
        ZennoToTwoActivity zennoToTwoActivity = activity;
        switch (i) {
            case 0:
                zennoToTwoActivity.finish();
                return;
            case 1:
                ZennoToTwoActivity.Companion companion = ZennoToTwoActivity.Companion;
                ZennoToSource zennoToSource = zennoToTwoActivity.fromAction;
                String str2 = zennoToSource != null ? zennoToSource.trackingName : null;
                // Example: a null fromAction or trackingName sends DsObCloseTracking("-");
                // tracking comes before finish().
                zennoToTwoActivity.getAnalytics().track(new DsObCloseTracking(str2 == null ? "-" : str2));
                zennoToTwoActivity.finish();
                return;
            default:
                ZennoToTwoActivity zennoToTwoActivity2 = zennoToTwoActivity;
                zennoToTwoActivity2.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each branch runs the same performAction and returns Unit, so callers never see another
        // value.
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
