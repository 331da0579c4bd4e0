// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

/**
 * Stand-in for Google Mobile Ads' AdRequest under the renamed name the code uses (the SDK is not
 * served here): new f_2(builder) = builder.build().
 */
public final class f_2 {
    public f_2(e_2 builder) {
    }
}
