// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

/**
 * Stand-in for Google Mobile Ads' AdListener under the renamed name the code uses (the SDK is not
 * served here). e = onAdFailedToLoad.
 */
public abstract class b_2 {
    public void e(l_2 error) {
    }
}
