// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController (the SDK is not served here): no video, so the
 * lifecycle callbacks are only kept.
 */
public final class VideoController {
    private r6.s_2 videoLifecycleCallbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(r6.s_2 callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    public r6.s_2 getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }
}
