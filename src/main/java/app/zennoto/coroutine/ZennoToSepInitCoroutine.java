package app.zennoto.coroutine;

import com.prinoto.syrirel.zennoto.sep.ZennoToSepActivity;

import companion.ActivityCompanion;

import ec.p_2;

import pc.u;

import ub.s_2;

import zb.g_2;

/**
 * Coroutine body that calls refreshAdapter. ZennoToItemsCollector starts it once items and the
 * trial banner are set.
 */
public final class ZennoToSepInitCoroutine extends g_2 implements p_2 {
    public final ZennoToSepActivity activity;

    public ZennoToSepInitCoroutine(ZennoToSepActivity zennoToSepActivity, xb.d_2 continuation) {
        super(2, continuation);
        this.activity = zennoToSepActivity;
    }

    @Override
    public final xb.d_2 c(Object obj, xb.d_2 continuation) {
        // Each call builds a new instance bound to the same activity, with the given continuation.
        return new ZennoToSepInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ZennoToSepInitCoroutine zennoToSepInitCoroutine = (ZennoToSepInitCoroutine) c((u) obj, (xb.d_2) obj2);
        s_2 unit = s_2.a;
        // Runs the body at once; unit is returned whatever o yields.
        zennoToSepInitCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        yb.a_2 coroutineSingletons = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        ActivityCompanion companion = ZennoToSepActivity.Companion;
        this.activity.refreshAdapter();
        return s_2.a;
    }
}
