// Stand-in for Google User Messaging Platform (UMP) consent (not served here); see the class comment.
package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP) ConsentInformation (the SDK is not served
 * here): consent is not required, so ads may be requested.
 */
public interface ConsentInformation {
    boolean canRequestAds();
}
