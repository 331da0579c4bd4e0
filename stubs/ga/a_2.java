// Stand-in for Firebase Remote Config (not served here): the library's small task continuations (R8 group a_2);
// kinds 7 and 8 (after writing defaults, after a fetch) end the chain with a null result.
package ga;

public final class a_2 implements h8.SuccessContinuation {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public h8.h_2 then(Object result) {
        return h8.o_2.forResult(null);
    }
}
