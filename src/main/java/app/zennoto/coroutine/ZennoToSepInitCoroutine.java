/*
 * Runs as a suspend lambda with no suspension point: invokeSuspend calls refreshAdapter straight
 * through and returns Unit, so it finishes in one step. create and invoke follow the SuspendLambda
 * pattern; each start gets a fresh instance bound to the same activity.
 */
package app.zennoto.coroutine;

import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;

import common.ActivityCompanion;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that calls refreshAdapter. ZennoToItemsCollector starts it once items and the
 * trial banner are set.
 */
public final class ZennoToSepInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZennoToSepActivity activity;

    public ZennoToSepInitCoroutine(ZennoToSepActivity zennoToSepActivity, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the lambda receives a CoroutineScope and a continuation, as the casts in invoke
        // show.
        super(2, continuation);
        this.activity = zennoToSepActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a new instance with the same activity and the given continuation, so no run
        // reuses another's state.
        return new ZennoToSepInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZennoToSepInitCoroutine zennoToSepInitCoroutine = (ZennoToSepInitCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke drops invokeSuspend's result and returns Unit. This matches because invokeSuspend
        // never returns the suspension marker.
        zennoToSepInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        ActivityCompanion companion = ZennoToSepActivity.Companion;
        // Runs on whatever context the caller started this coroutine in.
        this.activity.refreshAdapter();
        return Unit.INSTANCE;
    }
}
