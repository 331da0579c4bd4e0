package app.background;

import app.coroutine.context.Continuation;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

/**
 * A coroutine that does nothing.
 */
public final class EmptyCoroutine extends SuspendLambda implements Function2 {
    public EmptyCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored and a new instance is built directly. The result is always
        // Unit.
        EmptyCoroutine coroutine = new EmptyCoroutine((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Completes immediately without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        return Unit.INSTANCE;
    }
}
