// Stand-in for Google Play services Tasks (not served here): Task (obfuscated name h_2). The stand-in's tasks run
// on the calling thread. e(executor, continuation) = continueWithTask, l(cont) = onSuccessTask,
// j(executor, cont) = onSuccessTask, k(listener) = addOnCompleteListener.
package h8;

import java.util.concurrent.Executor;

public abstract class h_2 {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract o_2 e(Executor executor, Continuation continuation);

    public abstract o_2 l(SuccessContinuation continuation);

    public abstract o_2 j(Executor executor, SuccessContinuation continuation);

    public abstract h_2 k(OnCompleteListener listener);
}
