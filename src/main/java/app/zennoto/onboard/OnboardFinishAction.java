/*
 * Zero-argument Kotlin lambda that OnboardClickListener gives to closeOnboard as its finish
 * callback; running it opens the main activity of ZennoToOnboardActivity and returns Unit.
 */
package app.zennoto.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;

public final class OnboardFinishAction extends Lambda implements Function0 {
    public final int index;
    public final ZennoToOnboardActivity activity;

    public OnboardFinishAction(ZennoToOnboardActivity activity, int i) {
        // The arity 0 passed to Lambda matches the Function0 contract.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ZennoToOnboardActivity zennoToOnboardActivity = this.activity;
        int i = this.index;
        // Every outer and inner branch calls openMainActivity, so the stored index (0 or 1 from
        // the click listener) leaves the outcome unchanged.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        zennoToOnboardActivity.openMainActivity();
                        break;
                    default:
                        zennoToOnboardActivity.openMainActivity();
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        zennoToOnboardActivity.openMainActivity();
                        break;
                    default:
                        zennoToOnboardActivity.openMainActivity();
                        break;
                }
        }
        // Unit is returned because Function0 callers expect an object even when the call is made
        // only for its side effect.
        return unit;
    }
}
