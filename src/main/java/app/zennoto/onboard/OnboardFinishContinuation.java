/*
 * Coroutine body that refreshes the adapter items of ZennoToOnboardActivity. invoke builds a fresh
 * instance through create, bound to the given continuation, and runs its body once with Unit. The
 * body never suspends, so each run finishes within that call.
 */
package app.zennoto.onboard;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import com.prinoto.syrirel.zennoto.onboard.ZennoToOnboardActivity;

import com.google.firebase.a_2;

public final class OnboardFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZennoToOnboardActivity activity;

    public OnboardFinishContinuation(ZennoToOnboardActivity zennoToOnboardActivity, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are a CoroutineScope and a Continuation.
        super(2, continuation);
        this.activity = zennoToOnboardActivity;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OnboardFinishContinuation onboardFinishContinuation = (OnboardFinishContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onboardFinishContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each instance carries only the activity, so create copies it onto the new continuation
        // and the same template can be started again.
        return new OnboardFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.A(obj);
        ZennoToOnboardActivity zennoToOnboardActivity = this.activity;
        zennoToOnboardActivity.refreshAdapterItems();
        return Unit.INSTANCE;
    }
}
