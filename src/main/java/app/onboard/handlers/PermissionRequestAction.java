package app.onboard.handlers;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import ec.a_2;

/**
 * Zero-argument action. Code 0 requests BLE_CONNECT and any other code requests NOTIFICATION. Both
 * outer branches repeat the same inner test on the same code, so only the code value matters.
 */
public final class PermissionRequestAction extends fc.j_2 implements a_2 {
    public final int action;
    public final OnboardPermissionFragment fragment;

    public PermissionRequestAction(OnboardPermissionFragment onboardPermissionFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = onboardPermissionFragment;
    }

    @Override // ec.a_2
    public final Object b() {
        ub.s_2 unit = ub.s_2.a;
        OnboardPermissionFragment onboardPermissionFragment = this.fragment;
        int i = this.action;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        OnboardPermissionFragment.requestPermission(onboardPermissionFragment, PermissionType.BLE_CONNECT);
                        break;
                    default:
                        OnboardPermissionFragment.requestPermission(onboardPermissionFragment, PermissionType.NOTIFICATION);
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        OnboardPermissionFragment.requestPermission(onboardPermissionFragment, PermissionType.BLE_CONNECT);
                        break;
                    default:
                        OnboardPermissionFragment.requestPermission(onboardPermissionFragment, PermissionType.NOTIFICATION);
                        break;
                }
                return unit;
        }
    }
}
