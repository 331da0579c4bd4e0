/*
 * Coroutine predicate applied to a List that ignores the list's contents and reports whether
 * startedAt is still recent.
 */
package belmenix;

import java.util.List;

public final class ElapsedCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Start time in wall-clock milliseconds.
     */
    public final long startedAt;

    public ElapsedCheck(long startedAt, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.startedAt = startedAt;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ElapsedCheck(startedAt, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List, so a value that is not a List throws
        // ClassCastException before the check runs.
        return ((ElapsedCheck) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Example: startedAt 1000 and now 9999 give 8999, so true; now 10000 gives 9000, which is
        // not below 9000, so false.
        com.google.firebase.a_2.A(obj);
        // True while less than 9 seconds have passed since the start time
        return System.currentTimeMillis() - startedAt < 9000L;
    }
}
