/*
 * Turns a view click into an action on the given DeviceSelectionDialogFragment, chosen by the
 * index fixed at construction.
 */
package app.connection;

import android.view.View;

import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;

import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;

// Click handler: action 0 runs the fragment's callback, any other action dismisses the dialog.
public final class DeviceSelectionClickListener implements View.OnClickListener {

    public final int index;
    public final DeviceSelectionDialogFragment fragment;

    public DeviceSelectionClickListener(DeviceSelectionDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DeviceSelectionDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DeviceSelectionDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A null settingsStore makes an index-0 click do nothing, and index 0 never closes
                // the dialog.
                Function0 function0 = fragment.settingsStore;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                int i3 = DeviceSelectionDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Any index other than 0 dismisses, so for example 1 and 7 behave alike.
                fragment.dismiss();
                return;
        }
    }
}
