// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter (the SDK is not served here): the code only names
 * the class (its name keys the network-extras bundle of an ad request).
 */
public final class AdMobAdapter {
    public AdMobAdapter() {
    }
}
