// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfigSettings.Builder (obfuscated name g_2).
package ya;

public final class g_2 {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = za.e_2.i;

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }
    public void setFetchTimeoutInSeconds(long value) { fetchTimeoutInSeconds = value; }
    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }
    public void setMinimumFetchIntervalInSeconds(long value) { minimumFetchIntervalInSeconds = value; }
}
