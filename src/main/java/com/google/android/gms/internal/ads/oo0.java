/*
 * Source that produces a future of a po0 result. Flags from li, read through y6.r.d.c.a, decide
 * the path it takes. When the flags turn it off, the future completes at once with po0(null, -1,
 * 0). Otherwise it takes a task from b or from cv0, maps it with d10, can wrap it using a
 * scheduled delay, and sends any Exception to ps(4, this) on executor d.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class oo0 implements lr0 {
    public final Context e;
    public final iv a;
    public a8.i_2 b;
    public final ScheduledExecutorService c;
    public final x71 d;

    public oo0(Context context, iv provider, ScheduledExecutorService scheduledExecutor, ov executor) {
        // b is created only when flag S2 is off at construction. When S2 is on, the S2 branch in
        // c() reads its task from cv0 and does not use b.
        if (!((Boolean) y6.r.d.c.a(li.S2)).booleanValue()) {
            this.b = new a8.i_2(context);
        }
        this.e = context;
        this.a = provider;
        this.c = scheduledExecutor;
        this.d = executor;
    }

    @Override
    public final int a() {
        return 11;
    }

    @Override
    public final r9.a_2 c() {
        // Flag O2 off, or flag T2 on, returns a future that is already complete and holds
        // po0(null, -1, 0).
        if (!((Boolean) y6.r.d.c.a(li.O2)).booleanValue() || ((Boolean) y6.r.d.c.a(li.T2)).booleanValue()) {
            return wv0.Y1(new po0(null, -1, 0));
        }
        h8.h_2 task = null;
        if (!((Boolean) y6.r.d.c.a(li.P2)).booleanValue()) {
            // With P2 off, b's task is mapped with c4_2 on pv.g. This path has no null check, no
            // R2 wrapping and no Exception fallback.
            return wv0.s2(wv0.m(this.b.a()), new c4_2(11), pv.g);
        }
        if (((Boolean) y6.r.d.c.a(li.S2)).booleanValue()) {
            Context context = this.e;
            cv0.a(context, false);
            // cv0.a is read under the cv0.c lock, right after cv0.a(context, false) has been
            // called.
            synchronized (cv0.c) {
                task = cv0.a;
            }
        } else {
            task = this.b.a();
        }
        if (task == null) {
            return wv0.Y1(new po0(null, -1, 0));
        }
        r9.a_2 future = wv0.w2(wv0.m(task), new d10(11), pv.g);
        // When Q2 is on, the future is wrapped using the R2 value read as milliseconds and the
        // scheduled executor c. For example, R2 = 2000 passes 2000 ms.
        if (((Boolean) y6.r.d.c.a(li.Q2)).booleanValue()) {
            future = wv0.z2(future, ((Long) y6.r.d.c.a(li.R2)).longValue(), TimeUnit.MILLISECONDS, this.c);
        }
        // Any Exception from the chain above is passed to ps(4, this), which runs on executor d.
        return wv0.B1(future, Exception.class, new ps(4, this), this.d);
    }
}
