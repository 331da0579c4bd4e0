package app.onboard.handlers;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.GrantAccessTracking;
import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import ec.p_2;

import pc.e1_2;
import pc.u0_2;

import tc.y_2;

/**
 * Two-argument function with two roles chosen by action. Code 0 logs one permission result for the
 * fragment. Any other value is the context-checking fold used while collecting a flow.
 */
public final class PermissionTracker extends fc.j_2 implements p_2 {
    public final int action;
    public final Object receiver;

    public PermissionTracker(int i, Object obj) {
        super(2);
        this.action = i;
        this.receiver = obj;
    }

    @Override // ec.p_2
    public final Object g(Object obj, Object obj2) {
        int i = this.action;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                String access = (String) obj;
                Boolean status = (Boolean) obj2;
                fc.i_2.w("access", access);
                fc.i_2.w("status", status);
                // Logs the permission name with its result as "true" or "false".
                OnboardPermissionFragment onboardPermissionFragment = (OnboardPermissionFragment) obj3;
                int i2 = OnboardPermissionFragment.initMarker;
                ((AnalyticsTracker) onboardPermissionFragment.trackerLazy.getValue()).logEvent(new GrantAccessTracking(access, String.valueOf(status.booleanValue())));
                return ub.s_2.a;
            default:
                // Folds the emission context against the collector's context and checks that
                // emissions come from the collecting coroutine.
                int intValue = ((Number) obj).intValue();
                xb.f_2 element = (xb.f_2) obj2;
                xb.g_2 key = element.getKey();
                xb.f_2 collectElement = ((y_2) obj3).M.q(key);
                // For the job element, the loop climbs the emission job's parents past uc.r jobs
                // until it reaches the collector's job or a different kind of job. Ending anywhere
                // but the collector's job means the emission came from another coroutine.
                if (key == g9.e_2.R) {
                    u0_2 collectJob = (u0_2) collectElement;
                    u0_2 emissionParent = (u0_2) element;
                    while (emissionParent != null) {
                        if (emissionParent == collectJob || !(emissionParent instanceof uc.r)) {
                            break;
                        }
                        e1_2 scopeJob = (e1_2) emissionParent;
                        pc.j_2 parentHandle = (pc.j_2) e1_2.J.get(scopeJob);
                        emissionParent = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element adds to the count only when the collector has a job of its
                    // own.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    // A mismatched element drops the count to MIN_VALUE, so it cannot match a
                    // valid total. For example, from 0, three matching elements give 3, while one
                    // mismatch followed by two matches gives MIN_VALUE + 2.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
        }
    }
}
