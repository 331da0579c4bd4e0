/*
 * Zero-argument callback that asks the OnboardPermissionFragment to request one permission type,
 * then returns Unit. Action code 0 requests BLE_CONNECT; any other code requests NOTIFICATION.
 */
package app.onboard.handlers;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda implements Function0 {
    public final int action;
    public final OnboardPermissionFragment fragment;

    public PermissionRequestAction(OnboardPermissionFragment onboardPermissionFragment, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.action = i;
        this.fragment = onboardPermissionFragment;
    }

    @Override // ec.a_2
    public final Object invoke() {
        // Unit.INSTANCE is returned so Kotlin callers typed as () -> Unit receive a value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OnboardPermissionFragment onboardPermissionFragment = this.fragment;
        int i = this.action;
        // The inner switch tests the same code as the outer one, so both outer branches give the
        // same result; for example, code 3 reaches the inner default and requests NOTIFICATION.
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
