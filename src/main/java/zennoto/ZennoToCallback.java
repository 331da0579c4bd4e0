package zennoto;

import app.ads2.InteractAd;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once the interstitial is over (closed, failed or skipped). kind 5 wraps the
 * screen action that was waiting for the ad.
 */
public final class ZennoToCallback implements InteractAd {
    public final Function0 action;
    public final int kind;

    public ZennoToCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onAdClose() {
        action.invoke();
    }
}
