/*
 * Finishes the given ZennoToSepActivity when invoked; ZennoToSepClickListener passes it to
 * showInterstitialThen with index 1 or 2. Every index takes the same path, finishActivity and then
 * Unit, so the index changes nothing in the code shown.
 */
package app.zennoto.coroutine;

import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ZennoToSepFinishAction extends Lambda implements Function0 {
    public final int index;
    public final ZennoToSepActivity activity;

    public ZennoToSepFinishAction(ZennoToSepActivity zennoToSepActivity, int index) {
        // Arity 0, matching Function0.invoke with no arguments.
        super(0);
        this.index = index;
        this.activity = zennoToSepActivity;
    }

    public final void finishActivity() {
        int index = this.index;
        ZennoToSepActivity zennoToSepActivity = this.activity;
        switch (index) {
            case 0:
                zennoToSepActivity.finish();
                break;
            case 1:
                zennoToSepActivity.finish();
                break;
            default:
                zennoToSepActivity.finish();
                break;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                finishActivity();
                return unit;
            case 1:
                finishActivity();
                return unit;
            default:
                finishActivity();
                return unit;
        }
    }
}
