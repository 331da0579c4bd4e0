// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration under the renamed name the code uses (the
 * SDK is not served here). a = tagForChildDirectedTreatment, b = tagForUnderAgeOfConsent, c = max
 * ad content rating, d = test device ids, e = personalization state.
 */
public final class p_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final o_2 e;

    public p_2(int a, int b, String c, List<String> d, o_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d == null ? new ArrayList<>() : new ArrayList<>(d);
        this.e = e;
    }
}
