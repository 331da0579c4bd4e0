// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder under the renamed name the code uses (the SDK
 * is not served here).
 */
public final class e_2 {
    public e_2() {
    }
}
