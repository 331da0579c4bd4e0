/*
 * Runs once per launch and has no suspension point. It rethrows a failed resume result, then asks
 * the AdManager held by the application's lazy to show the app-open ad and completes with Unit.
 */
package app.di;

import app.ads2.AdManager;

import com.prinoto.syrirel.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body MyApplication.onActivityResumed launches in the resumed activity's lifecycle
 * scope: shows the app-open ad through the Koin AdManager (MyApplication's eventTracker lazy).
 */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public q_2(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The launch argument is ignored; only the application is carried into the new instance.
        return new q_2(this.application, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((q_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failure, before any ad work
        // is done.
        ResultKt.throwOnFailure(result);
        ((AdManager) this.application.eventTracker.getValue()).showAppOpenAd();
        return Unit.INSTANCE;
    }
}
