package app.ads2;

/**
 * Told when an interstitial is over: closed, failed to show, or skipped (not ready, interval not
 * passed, ads off), so the caller can always continue with its action.
 */
public interface InteractAd {
    void onAdClose();
}
