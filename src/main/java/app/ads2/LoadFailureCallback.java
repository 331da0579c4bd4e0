/*
 * On an ad load failure, tells the optional NativeAdListener that the ad is unavailable, then
 * reports the error message as an exception.
 */
package app.ads2;

public final class LoadFailureCallback extends r6.b_2 {
    public final NativeAdListener callback;

    public LoadFailureCallback(NativeAdListener callback) {
        this.callback = callback;
    }

    public final void e(r6.l_2 error) {
        NativeAdListener call = this.callback;
        if (call != null) {
            call.onAdUnavailable();
        }
        pc.BaseObject.reportException(new Exception(util.IntroCondition.concat("onAdFailedToLoad: ", (String) error.b)));
    }
}
