/*
 * Finish callback that TwoOnboardClickListener passes to closeOnboard on
 * ZennoToTwoOnboardActivity; invoking it opens the main activity and yields Unit.
 */
package app.zennoto.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

public final class TwoOnboardFinishAction extends Lambda implements Function0 {
    public final int index;
    public final ZennoToTwoOnboardActivity activity;

    public TwoOnboardFinishAction(ZennoToTwoOnboardActivity zennoToTwoOnboardActivity, int i) {
        // Zero is the lambda arity that Function0 requires.
        super(0);
        this.index = i;
        this.activity = zennoToTwoOnboardActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ZennoToTwoOnboardActivity zennoToTwoOnboardActivity = this.activity;
        int i = this.index;
        // The nested switches all end in openMainActivity, so index 0 (plain close) and index 1
        // (close after the limited-tracking event) behave the same here.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        zennoToTwoOnboardActivity.openMainActivity();
                        break;
                    default:
                        zennoToTwoOnboardActivity.openMainActivity();
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        zennoToTwoOnboardActivity.openMainActivity();
                        break;
                    default:
                        zennoToTwoOnboardActivity.openMainActivity();
                        break;
                }
        }
        // Returning Unit satisfies Function0, which must yield an object even though the call is
        // made for its side effect.
        return unit;
    }
}
