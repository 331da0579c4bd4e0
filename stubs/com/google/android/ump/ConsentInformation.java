package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP) ConsentInformation (the SDK is not served
 * here): consent is not required, so ads may be requested.
 */
public interface ConsentInformation {
    boolean canRequestAds();
}
