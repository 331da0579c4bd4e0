/*
 * Adds nothing to r6.s_2; NativeAdLoadListener attaches it to video ads.
 */
package app.onboard.handlers;

import r6.s_2;

public final class VideoLifecycleCallback extends s_2 {
}
