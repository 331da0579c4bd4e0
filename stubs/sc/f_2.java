package sc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlinx.coroutines' internal DistinctFlowImpl under its renamed name, with only the
 * members the code reads: J = keySelector, K = areEquivalent(old, new).
 */
public final class f_2<T> {
    public final Function1<T, Object> J;
    public final Function2<Object, Object, Boolean> K;

    public f_2(Function1<T, Object> keySelector, Function2<Object, Object, Boolean> areEquivalent) {
        this.J = keySelector;
        this.K = areEquivalent;
    }
}
