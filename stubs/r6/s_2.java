// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

/**
 * Stand-in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks under the renamed name
 * the code uses (the SDK is not served here).
 */
public abstract class s_2 {
    public void onVideoStart() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd() {
    }

    public void onVideoMute(boolean muted) {
    }
}
