// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package g7;

/**
 * Stand-in for Google Mobile Ads' NativeAdOptions (and its Builder) under the renamed name the
 * code uses (the SDK is not served here): new c_2() is the builder, new c_2(builder) builds;
 * adoptions.AdOptions in NativeAdFragment is the same class.
 */
public final class c_2 {
    /** AdChoices placement (NativeAdOptions.ADCHOICES_*: 0 top left, 1 top right, 2 bottom right, 3 bottom left). */
    public int placement = 1;

    public c_2() {
    }

    public c_2(c_2 builder) {
        this.placement = builder.placement;
    }
}
