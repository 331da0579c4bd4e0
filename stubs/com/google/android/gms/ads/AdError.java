// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError (the SDK is not served here). */
public class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    @Override
    public String toString() {
        return "AdError(code=" + a + ", message=" + b + ", domain=" + c + ")";
    }
}
