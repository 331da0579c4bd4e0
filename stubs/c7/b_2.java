// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package c7;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback (base of InterstitialAdLoadCallback and
 * AppOpenAdLoadCallback) under the renamed name the code uses (the SDK is not served here).
 * d = onAdFailedToLoad, e = onAdLoaded.
 */
public abstract class b_2 {
    public void d(r6.l_2 error) {
    }

    public void e(Object ad) {
    }
}
