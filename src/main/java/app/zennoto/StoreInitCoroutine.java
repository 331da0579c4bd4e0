package app.zennoto;

import com.prinoto.syrirel.zennoto.two.ZennoToTwoActivity;

import ec.p_2;

import pc.u;

import ub.s_2;

/**
 * Coroutine body that refreshes the store adapter. ProductItemsLoader launches it after rebuilding
 * the item list.
 */
public final class StoreInitCoroutine extends zb.g_2 implements p_2 {

    public final ZennoToTwoActivity activity;

    public StoreInitCoroutine(ZennoToTwoActivity zennoToTwoActivity, xb.d_2 continuation) {
        super(2, continuation);
        this.activity = zennoToTwoActivity;
    }

    @Override
    public final xb.d_2 c(Object obj, xb.d_2 continuation) {
        return new StoreInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance and runs o directly. o contains no suspension point, so unit is
        // always returned.
        StoreInitCoroutine coroutine = (StoreInitCoroutine) c((u) obj, (xb.d_2) obj2);
        s_2 unit = s_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        yb.a_2 suspended = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        ZennoToTwoActivity.Companion companion = ZennoToTwoActivity.Companion;
        this.activity.refreshAdapter();
        return s_2.a;
    }
}
