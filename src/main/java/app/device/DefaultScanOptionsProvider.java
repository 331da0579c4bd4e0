/*
 * Each run of o returns a new ScanOptions with a null scanner mode and showUnfiltered and all
 * three disable flags false.
 */
package app.device;

public final class DefaultScanOptionsProvider extends zb.g_2 implements ub.a_2 {
    public DefaultScanOptionsProvider() {
        super(6, null);
    }

    @Override
    public final Object o(Object obj) {
        yb.a_2 suspended = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        return new ScanOptions(null, false, false, false, false);
    }
}
