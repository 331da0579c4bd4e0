/*
 * Dialog button listener that opens the system app-details settings screen for this app. It builds
 * an APPLICATION_DETAILS_SETTINGS intent whose data is a package: URI holding the app's own
 * package name, then starts it from the fragment.
 */
package app.onboard.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final OnboardPermissionFragment fragment;

    public OpenSettingsClickListener(OnboardPermissionFragment onboardPermissionFragment) {
        this.fragment = onboardPermissionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = OnboardPermissionFragment.initMarker;
        OnboardPermissionFragment fragment = this.fragment;
        fc.i_2.w("this$0", fragment);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
