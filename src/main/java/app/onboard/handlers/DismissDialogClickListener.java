/*
 * Dialog button listener that dismisses the dialog when built with action code 0; with any other
 * code a click does nothing.
 */
package app.onboard.handlers;

import android.content.DialogInterface;

import com.prinoto.syrirel.onboard.OnboardPermissionFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button wired to this listener behaves alike.
        switch (this.action) {
            case 0:
                int i2 = OnboardPermissionFragment.initMarker;
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
