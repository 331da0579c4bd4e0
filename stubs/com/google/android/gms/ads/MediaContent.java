// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' MediaContent (the SDK is not served here). The stand-in's blank
 * native ads have none (NativeAd.getMediaContent() is null).
 */
public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
