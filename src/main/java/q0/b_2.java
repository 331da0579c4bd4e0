package q0;

import kotlin.jvm.functions.Function1;

/**
 * Completion listener of the remote config fetch-and-activate task (kind 8, from BaseRemoteConfig): hands the
 * task's success to the caller's result callback.
 */
public final class b_2 implements h8.OnCompleteListener {
    public final int kind;
    public final Function1 resultCallback;

    public b_2(int kind, Function1 resultCallback) {
        this.kind = kind;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void a(h8.h_2 task) {
        resultCallback.invoke(Boolean.valueOf(task.isSuccessful()));
    }
}
