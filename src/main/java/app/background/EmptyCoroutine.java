/*
 * A coroutine body that does no work and returns Unit.
 */
package app.background;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine that does nothing.
 */
public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and builds a new instance from the continuation alone, then
        // runs its empty body at once.
        EmptyCoroutine coroutine = new EmptyCoroutine((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        return Unit.INSTANCE;
    }
}
