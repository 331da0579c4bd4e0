// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfigSettings (obfuscated name h_2).
package ya;

public final class h_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public h_2(g_2 builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
