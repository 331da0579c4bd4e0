/*
 * A four-argument suspend lambda that takes a ConnectionMode, a String and a List, plus a
 * continuation as its fourth argument, and returns whatever a_2.q builds from the three values.
 */
package app.monitor;

import settings.ConnectionMode;
import kotlin.jvm.functions.Function4;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ModeListCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List components;
    public ConnectionMode mode;
    public String name;

    public ModeListCoroutine(final Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Each call gets a new instance, so the three fields hold only that call's arguments. The
        // casts throw ClassCastException if the arguments arrive in a different order.
        final ModeListCoroutine modeListCoroutine = new ModeListCoroutine((Continuation) o4);
        modeListCoroutine.mode = (ConnectionMode) o;
        modeListCoroutine.name = (String) o2;
        modeListCoroutine.components = (List) o3;
        return modeListCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(o);
        // The value from a_2.q is returned as it is, not replaced by Unit.
        return com.google.firebase.a_2.q(this.mode, this.name, this.components);
    }
}
