/*
 * Two-argument callback used while walking a permission result map. With code 0 it treats the
 * receiver as an OnboardPermissionFragment and logs a GrantAccessTracking event holding the
 * permission string and "true" or "false", through the tracker taken from trackerLazy. It always
 * returns Unit.
 */
package app.onboard.handlers;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.GrantAccessTracking;
import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PermissionTracker extends Lambda implements Function2 {
    public final int action;
    public final Object receiver;

    public PermissionTracker(int i, Object obj) {
        // Arity 2 for the Kotlin Lambda base, matching Function2.
        super(2);
        this.action = i;
        this.receiver = obj;
    }

    @Override // ec.p_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                String access = (String) obj;
                Boolean status = (Boolean) obj2;
                fc.i_2.w("access", access);
                fc.i_2.w("status", status);
                // For code 0 the receiver must be an OnboardPermissionFragment; anything else
                // makes this cast throw ClassCastException.
                OnboardPermissionFragment onboardPermissionFragment = (OnboardPermissionFragment) obj3;
                int i2 = OnboardPermissionFragment.initMarker;
                ((AnalyticsTracker) onboardPermissionFragment.trackerLazy.getValue()).logEvent(new GrantAccessTracking(access, String.valueOf(status.booleanValue())));
                return Unit.INSTANCE;
            default:
                // Other codes were kotlinx.coroutines' own flow-context check merged into this
                // class; no app code creates them.
                return Unit.INSTANCE;
        }
    }
}
