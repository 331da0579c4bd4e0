// Stand-in for Firebase Remote Config (not served here): the continuation of fetchAndActivate that activates the
// fetched config (obfuscated name a_2); the task's result is whether anything was activated.
package ya;

public final class a_2 implements h8.SuccessContinuation {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public h8.h_2 then(Object result) {
        return h8.o_2.forResult(config.activate());
    }
}
