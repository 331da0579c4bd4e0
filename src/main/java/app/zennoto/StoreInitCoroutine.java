/*
 * Suspend lambda bound to a store activity. When run, it passes its input to
 * com.google.firebase.a_2.A, then calls refreshAdapter on the activity and returns Unit without
 * suspending.
 */
package app.zennoto;

import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class StoreInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final ZennoToTwoActivity activity;

    public StoreInitCoroutine(ZennoToTwoActivity zennoToTwoActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = zennoToTwoActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance with the caller's continuation and the same activity.
        return new StoreInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreInitCoroutine coroutine = (StoreInitCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit on every path, so returning Unit here matches its result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        ZennoToTwoActivity.Companion companion = ZennoToTwoActivity.Companion;
        this.activity.refreshAdapter();
        return Unit.INSTANCE;
    }
}
