// Stand-in for Firebase Remote Config (not served here): the continuation that runs a fetch after the current
// fetched config is read (obfuscated name e_2; kind 2 = fetch with the given minimum interval).
package n6;

public final class e_2 implements h8.Continuation {
    public final int kind;
    public final long minimumFetchIntervalInSeconds;
    public final za.e_2 fetchHandler;

    public e_2(int kind, long minimumFetchIntervalInSeconds, za.e_2 fetchHandler) {
        this.kind = kind;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.fetchHandler = fetchHandler;
    }

    @Override
    public h8.h_2 then(h8.h_2 task) {
        return fetchHandler.fetch(minimumFetchIntervalInSeconds);
    }
}
