/*
 * Handles permission results for OnboardPermissionFragment in two modes chosen by action code.
 * Code 0 takes one Boolean: it logs a GrantAccessTracking event with the pending permission's
 * name, or "-" when none is pending, shows that permission's rationale on denial, and refreshes
 * the toggles. Any other code takes a map from permission to result: it logs one event per entry,
 * refreshes the toggles, then either shows the general rationale or sends NavigateToPermissions.
 */
package app.onboard.handlers;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.GrantAccessTracking;
import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int action;
    public final OnboardPermissionFragment fragment;

    public PermissionResultCallback(OnboardPermissionFragment onboardPermissionFragment, int i) {
        this.action = i;
        this.fragment = onboardPermissionFragment;
    }

    @Override // e.c_2
    public final void onActivityResult(Object obj) {
        int i = this.action;
        OnboardPermissionFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The code must match the launcher's result type; a Map under code 0, or a Boolean
                // under any other code, throws ClassCastException.
                Boolean isGranted = (Boolean) obj;
                int i2 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("this$0", fragment);
                fc.i_2.v("isGranted", isGranted);
                boolean booleanValue = isGranted.booleanValue();
                PermissionType pending = fragment.pendingPermission;
                String name = pending != null ? pending.name() : null;
                // String.valueOf gives "true" or "false", so the event records the permission name
                // and the outcome as text.
                GrantAccessTracking grantAccessTracking = new GrantAccessTracking(name == null ? "-" : name, String.valueOf(booleanValue));
                ((AnalyticsTracker) fragment.trackerLazy.getValue()).logEvent(grantAccessTracking);
                // A denial with no pending permission shows no rationale, but the toggles are
                // still refreshed.
                if (!booleanValue) {
                    PermissionType permissionType = fragment.pendingPermission;
                    if (permissionType != null) {
                        fragment.showPermissionRationale(permissionType);
                    }
                }
                fragment.updatePermissionToggles();
                return;
            default:
                Map<String, Boolean> permissions = (Map<String, Boolean>) obj;
                int i3 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("this$0", fragment);
                fc.i_2.v("permissions", permissions);
                Collection<Boolean> values = permissions.values();
                // true when the request returned no results or at least one permission was denied
                boolean notAllGranted = values.isEmpty();
                // An empty map (cancelled or interrupted request) counts as not all granted, so the
                // rationale is shown and onboarding does not advance.
                if (!(values instanceof Collection) || !values.isEmpty()) {
                    // The scan stops at the first denied entry; for example
                    // {BLUETOOTH_CONNECT=true, BLUETOOTH_SCAN=false} sets notAllGranted to true.
                    Iterator<Boolean> it = values.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!it.next().booleanValue()) {
                                notAllGranted = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Code 0 makes the tracker log each entry, walking the map in its own iteration
                // order after the grant check.
                PermissionTracker permissionTracker = new PermissionTracker(0, fragment);
                permissions.forEach(new ForEachPermissionConsumer(permissionTracker));
                fragment.updatePermissionToggles();
                // Logging and the toggle refresh come before this choice, so both run whatever the
                // outcome.
                if (notAllGranted) {
                    fragment.showPermissionRationale(null);
                    return;
                } else {
                    fragment.getViewModel().sendEvent(OnboardStep.NavigateToPermissions);
                    return;
                }
        }
    }
}
