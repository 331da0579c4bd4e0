package app.di;

import app.device.PodMonitor;

import com.prinoto.syrirel.MyApplication;

/**
 * Coroutine body that hands the pod monitor's device flow, with its collector attached, to the
 * application scope.
 */
public final class PodMonitorStarter extends zb.g_2 implements ec.p_2 {
    public final MyApplication application;

    public PodMonitorStarter(MyApplication myApplication, xb.d_2 continuation) {
        this.application = myApplication;
        super(2, continuation);
    }

    @Override
    public final xb.d_2 c(Object value, xb.d_2 continuation) {
        return new PodMonitorStarter(this.application, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        PodMonitorStarter starter = (PodMonitorStarter) this.c((pc.u) scope, (xb.d_2) continuation);
        ub.s_2 unit = ub.s_2.a;
        starter.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        yb.a_2 suspended = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        MyApplication myApplication = this.application;
        PodMonitor podMonitor = myApplication.dataStore;
        // The monitor is checked before the flow chain is built. The scope is checked only after
        // it, so a null appScope fails with the chain built but never handed over.
        if (podMonitor == null) {
            fc.i_2.k0("podMonitor");
            throw null;
        }
        sc.k_2 flow = fc.i_2.j0(fc.i_2.D(podMonitor.deviceFlow), 5000L);
        sc.d0_2 flowA = fc.i_2.W(new PodMonitorCollector(myApplication, null), flow);
        pc.u appStateManager = myApplication.appScope;
        if (appStateManager == null) {
            fc.i_2.k0("appScope");
            throw null;
        }
        fc.i_2.S(flowA, appStateManager);
        return ub.s_2.a;
    }
}
