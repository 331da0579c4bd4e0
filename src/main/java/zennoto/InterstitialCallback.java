package zennoto;

import app.ads2.InteractAd;

import kotlin.jvm.functions.Function0;

/**
 * Runs the onboarding store's next step once the interstitial is over (closed, failed or
 * skipped). kind 1 is the first onboarding store, 2 the second.
 */
public final class InterstitialCallback implements InteractAd {
    public final Function0 afterCallback;
    public final int kind;

    public InterstitialCallback(Function0 afterCallback, int kind) {
        this.afterCallback = afterCallback;
        this.kind = kind;
    }

    @Override
    public final void onAdClose() {
        afterCallback.invoke();
    }
}
