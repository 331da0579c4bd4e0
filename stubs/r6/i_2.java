// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdView under the renamed name the code uses (the SDK is not
 * served here).
 */
public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
