// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads' LoadAdError under the renamed name the code uses (the SDK is not
 * served here). a = code, b = message, c = domain, e = cause, f = response info.
 */
public final class l_2 extends AdError {
    public final AdError e;
    public final Object f;

    public l_2(int code, String message, String domain, AdError cause, Object responseInfo) {
        super(code, message, domain);
        this.e = cause;
        this.f = responseInfo;
    }
}
