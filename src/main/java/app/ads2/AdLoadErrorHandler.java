/*
 * Handles a failed consent form load or show. It passes the error code and message to v_2.m0. If
 * the AdManager's consent state still permits ad requests, it starts the manager and preloads
 * interstitial and app-open ads. Finally it invokes the optional completion callback.
 */
package app.ads2;

import com.google.android.ump.FormError;

import fc.i_2;

import pc.v_2;

public final class AdLoadErrorHandler {

    public final AdManager owner;
    public final kotlin.jvm.functions.Function0 callback;

    public AdLoadErrorHandler(AdManager owner, kotlin.jvm.functions.Function0 done) {
        this.owner = owner;
        this.callback = done;
    }

    public final void handleLoadError(FormError error) {
        AdManager owner = this.owner;
        i_2.w("this$0", owner);

        // A null error still yields text, with "null, null" in place of code and message, and the
        // ad and callback steps still run.
        Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        String message = error != null ? error.getMessage() : null;
        String errorInfo = "loadAndShowError: " + errorCode + ", " + message;

        v_2.m0(new Exception(errorInfo));
        if (owner.consentInformation.canRequestAds()) {
            owner.initialize();
            owner.loadInterstitialAd();
            owner.loadAppOpenAd();
        }

        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

}
