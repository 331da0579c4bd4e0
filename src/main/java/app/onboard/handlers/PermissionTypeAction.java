package app.onboard.handlers;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that requests the given permission type for the fragment. The scanning row
 * and its switch share one instance (BLE_SCAN on API 31+, LOCATION before). It is the
 * OnboardPermissionFragment case (id 1) of the merged app.ads.DeferredAction, which also holds Koin
 * and other screens' lambdas and stays out of the build.
 */
public final class PermissionTypeAction extends Lambda implements Function0 {
    public final OnboardPermissionFragment fragment;
    public final PermissionType type;

    public PermissionTypeAction(OnboardPermissionFragment onboardPermissionFragment, PermissionType permissionType) {
        super(0);
        this.fragment = onboardPermissionFragment;
        this.type = permissionType;
    }

    @Override
    public final Object invoke() {
        OnboardPermissionFragment.requestPermission(this.fragment, this.type);
        return kotlin.Unit.INSTANCE;
    }
}
