/*
 * Zero-argument action for the overlay-permission flow on the main activity. Id 0 marks the
 * activity as awaiting the overlay permission. Any other id reads Settings.canDrawOverlays and
 * reports the result to the home view model. ActivityEventHandler id 1 installs the id 0 form as
 * the permission dialog's grant callback.
 */
package app.ads;

import android.provider.Settings;

import com.prinoto.syrirel.main.ui.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OverlayPermissionAction extends Lambda implements Function0 {
    public final int id;
    public final MainActivity activity;

    public OverlayPermissionAction(MainActivity mainActivity, int n10) {
        super(0);
        this.id = n10;
        this.activity = mainActivity;
    }

    public final void updateOverlayState() {
        int n10 = this.id;
        MainActivity mainActivity = this.activity;
        switch (n10) {
            case 0:
                // Only sets a flag. The permission itself is not checked here.
                mainActivity.awaitingOverlayPermission = true;
                return;
            default:
                // Reads the grant state afresh on every call instead of relying on the flag.
                mainActivity.getHomeViewModel().onPermissionChanged(Settings.canDrawOverlays(mainActivity));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                updateOverlayState();
                return unit;
            default:
                updateOverlayState();
                return unit;
        }
    }
}
