/*
 * Startup coroutine body that takes the pod monitor's deviceFlow, passes it through fc.i_2.D and
 * then fc.i_2.j0 with 5000L, and attaches a PodMonitorCollector through fc.i_2.W. It then hands
 * the result with the application scope to fc.i_2.S.
 */
package app.di;

import app.device.PodMonitor;

import com.prinoto.syrirel.MyApplication;

public final class PodMonitorStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyApplication application;

    public PodMonitorStarter(MyApplication myApplication, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PodMonitorStarter(this.application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PodMonitorStarter starter = (PodMonitorStarter) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        MyApplication myApplication = this.application;
        PodMonitor podMonitor = myApplication.dataStore;
        // A null monitor stops the body before deviceFlow is read; if k0 returns, throw null
        // raises NullPointerException.
        if (podMonitor == null) {
            fc.i_2.k0("podMonitor");
            throw null;
        }
        kotlinx.coroutines.flow.Flow flow = fc.i_2.j0(fc.i_2.D(podMonitor.deviceFlow), 5000L);
        kotlinx.coroutines.flow.Flow flowA = fc.i_2.W(new PodMonitorCollector(myApplication, null), flow);
        kotlinx.coroutines.CoroutineScope appStateManager = myApplication.appScope;
        // The scope is checked only after the flow chain is built, so with a null scope D, j0 and
        // W still run before the body stops.
        if (appStateManager == null) {
            fc.i_2.k0("appScope");
            throw null;
        }
        fc.i_2.S(flowA, appStateManager);
        return kotlin.Unit.INSTANCE;
    }
}
