package belmenix;

import java.util.List;

/**
 * The list argument is ignored. The result depends only on the wall clock and startedAt.
 */
public final class ElapsedCheck extends zb.g_2 implements ec.p_2 {
    public final long startedAt;

    public ElapsedCheck(long startedAt, xb.d_2 completion) {
        super(2, completion);
        this.startedAt = startedAt;
    }

    @Override
    public final xb.d_2 c(Object obj, xb.d_2 completion) {
        return new ElapsedCheck(startedAt, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ElapsedCheck) c((List) obj, (xb.d_2) obj2)).o(ub.s_2.a);
    }

    @Override
    public final Object o(Object obj) {
        com.google.firebase.a_2.A(obj);
        // True while less than 9 seconds have passed since the start time
        return System.currentTimeMillis() - startedAt < 9000L;
    }
}
