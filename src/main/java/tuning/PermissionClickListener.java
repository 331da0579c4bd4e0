package tuning;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.prinoto.syrirel.main.ui.fragments.tuning.PermissionRequestDialogFragment;

/**
 * The overlay-permission dialog's clicks, by code: 0 (the icon) closes the dialog; 1 (the title
 * row) tells the caller the grant was asked for (onGrantRequested: the screen then waits for the
 * permission when it resumes), opens the system's "display over other apps" page for this app and
 * closes the dialog.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionRequestDialogFragment fragment;
    public final int code;

    public PermissionClickListener(PermissionRequestDialogFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        PermissionRequestDialogFragment fragment = this.fragment;
        switch (this.code) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return;
            default:
                if (fragment.onGrantRequested != null) {
                    fragment.onGrantRequested.invoke();
                }
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.startActivity(intent);
                fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
