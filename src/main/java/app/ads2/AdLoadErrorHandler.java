package app.ads2;

import fc.i_2;

import pc.v_2;

public final class AdLoadErrorHandler {

    public final AdManager owner;
    public final ec.a_2 callback;

    public AdLoadErrorHandler(AdManager owner, ec.a_2 done) {
        this.owner = owner;
        this.callback = done;
    }

    /**
     * A null error is still reported, with null as both code and message. The callback runs
     * whether or not ads are reloaded.
     */
    public final void handleLoadError(o.c_2 error) {
        AdManager owner = this.owner;
        i_2.w("this$0", owner);

        Integer errorCode = error != null ? Integer.valueOf(error.a) : null;
        String message = error != null ? error.b : null;
        String errorInfo = "loadAndShowError: " + errorCode + ", " + message;

        v_2.m0(new Exception(errorInfo));
        // Ads are reloaded only when owner.consentInformation.a() holds.
        if (owner.consentInformation.a()) {
            owner.initialize();
            owner.loadInterstitialAd();
            owner.loadAppOpenAd();
        }

        ec.a_2 callback = this.callback;
        if (callback != null) {
            callback.b();
        }
    }

}
