/*
 * Provider whose c() builds and returns a new x6.a_2 from two new d_2 objects on every call.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements mn1 {
    public o00(nk1 source) {
    }

    @Override
    public final Object c() {
        return new x6.a_2(new d_2(16), new d_2());
    }
}
