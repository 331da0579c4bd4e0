// Stand-in for Firebase Remote Config (not served here): ConfigCacheClient (obfuscated name b_2), kept in memory.
// c(container) = put, b() = get as a task, d() = the container now (or null).
package za;

public final class b_2 {
    private c_2 container;

    public synchronized h8.o_2 c(c_2 newContainer) {
        this.container = newContainer;
        return h8.o_2.forResult(newContainer);
    }

    public synchronized h8.h_2 b() {
        return h8.o_2.forResult(container);
    }

    public synchronized c_2 d() {
        return container;
    }

    public synchronized void clear() {
        container = null;
    }
}
