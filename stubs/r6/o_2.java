// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration.PublisherPrivacyPersonalizationState under
 * the renamed name the code uses (the SDK is not served here).
 */
public enum o_2 {
    DEFAULT,
    ENABLED,
    DISABLED
}
