// Stand-in for Google User Messaging Platform (UMP) consent (not served here); see the class comment.
package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform (UMP) entry point (the SDK is not served here):
 * the consent information says consent is not required and ads can be requested.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation NOT_REQUIRED = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return true;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return NOT_REQUIRED;
    }
}
