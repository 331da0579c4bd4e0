/*
 * Click handler for the permission screen. With action code 0 it collects the runtime permissions
 * still missing at this API level and launches one multi-permission request for them, or sends
 * NavigateToPermissions at once when none are missing. Any other code sends NavigateToPermissions
 * without requesting anything.
 */
package app.onboard.handlers;

import android.os.Build;
import android.view.View;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

import java.util.ArrayList;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardPermissionFragment fragment;

    public PermissionRequestClickListener(OnboardPermissionFragment onboardPermissionFragment, int i) {
        this.action = i;
        this.fragment = onboardPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardStep onboardStep = OnboardStep.NavigateToPermissions;
        int i = this.action;
        OnboardPermissionFragment onboardPermissionFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("this$0", onboardPermissionFragment);
                ArrayList arrayList = new ArrayList();
                // From API 31 Bluetooth connect and scan are checked, and below 31 only
                // ACCESS_FINE_LOCATION is checked. Example: on API 30 with nothing granted the
                // list is [ACCESS_FINE_LOCATION]; on API 33 it is [BLUETOOTH_CONNECT,
                // BLUETOOTH_SCAN, POST_NOTIFICATIONS].
                if (Build.VERSION.SDK_INT >= 31 && !onboardPermissionFragment.isPermissionGranted("android.permission.BLUETOOTH_CONNECT")) {
                    arrayList.add("android.permission.BLUETOOTH_CONNECT");
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    if (!onboardPermissionFragment.isPermissionGranted("android.permission.BLUETOOTH_SCAN")) {
                        arrayList.add("android.permission.BLUETOOTH_SCAN");
                    }
                } else if (!onboardPermissionFragment.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                // Checked only from API 33, where POST_NOTIFICATIONS is a runtime permission.
                if (Build.VERSION.SDK_INT >= 33 && !onboardPermissionFragment.isPermissionGranted("android.permission.POST_NOTIFICATIONS")) {
                    arrayList.add("android.permission.POST_NOTIFICATIONS");
                }
                // An empty list means everything needed is already granted, so no system dialog is
                // shown.
                if (arrayList.isEmpty()) {
                    onboardPermissionFragment.getViewModel().sendEvent(onboardStep);
                    return;
                }
                androidx.activity.result.ActivityResultLauncher launcher = onboardPermissionFragment.multiplePermissionsLauncher;
                if (launcher != null) {
                    // The results arrive in the launcher's registered callback; this method
                    // returns right after launching.
                    launcher.launch(arrayList.toArray(new String[0]));
                    return;
                } else {
                    // If the launcher was never assigned, fc.i_2.k0 is called with the field name,
                    // and if that returns, throw null raises a NullPointerException.
                    fc.i_2.k0("multiplePermissionsLauncher");
                    throw null;
                }
            default:
                int i3 = OnboardPermissionFragment.initMarker;
                fc.i_2.w("this$0", onboardPermissionFragment);
                onboardPermissionFragment.getViewModel().sendEvent(onboardStep);
                return;
        }
    }
}
