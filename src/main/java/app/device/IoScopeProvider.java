/*
 * Holds one context, built once in the constructor from h3_2.b() and pc.d0_2.a, and k returns that
 * same object on every call.
 */
package app.device;

import com.google.android.gms.internal.measurement.h3_2;

public final class IoScopeProvider implements pc.u {

    public final xb.h_2 context;

    public IoScopeProvider() {
        this.context = com.google.firebase.a_2.x(h3_2.b(), pc.d0_2.a);
    }

    @Override
    public final xb.h_2 k() {
        return this.context;
    }
}
