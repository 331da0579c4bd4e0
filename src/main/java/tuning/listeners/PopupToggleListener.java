/*
 * Serves two unrelated switch kinds through one class, with owner and argument cast according to
 * kind. Kind 0 guards the popup switch on the popup tuning screen: it only saves the setting once
 * drawing over other apps is allowed, and otherwise turns the switch back off and opens a
 * permission dialog. Any other kind keeps single selection in a Bluetooth device list. It updates
 * the adapter's selectedDevice and reports each change through the adapter's onDeviceSelected
 * callback.
 */
package tuning.listeners;

import android.bluetooth.BluetoothDevice;
import android.provider.Settings;
import android.widget.CompoundButton;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.PermissionRequestDialogFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;

import app.bindings.DispatchingLambda;

import app.binding.TuningPopupBinding;

import app.connection.BluetoothDeviceAdapter;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class PopupToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    /**
     * For kind 0 this is the screen's TuningPopupBinding; otherwise it is the BluetoothDevice of
     * the row this listener belongs to.
     */
    public final Object argument;

    public PopupToggleListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                TuningPopupFragment fragment = (TuningPopupFragment) this.owner;
                TuningPopupBinding binding = (TuningPopupBinding) this.argument;
                // The popup needs the overlay permission; ask for it instead of enabling
                if (isChecked && !Settings.canDrawOverlays(fragment.requireContext())) {
                    // If this listener is the one on switchShowPopup, this call runs it again with
                    // false, which takes the else branch and saves the popup as off.
                    binding.switchShowPopup.setChecked(false);
                    PermissionRequestDialogFragment dialog = new PermissionRequestDialogFragment();
                    dialog.onGrantRequested = new DispatchingLambda(5, fragment);
                    dialog.show(fragment.getChildFragmentManager(), "PermissionRequestDialog");
                } else {
                    fragment.onSettingChanged();
                    AnalyticsTracker tracker = fragment.eventTracker.getValue();
                    tracker.track(new TunningClickTracking("show_popup", "popup", String.valueOf(isChecked)));
                    fragment.getAppPreference().setShowPopup(isChecked);
                }
                return;
            }
            default: {
                BluetoothDeviceAdapter adapter = (BluetoothDeviceAdapter) this.owner;
                BluetoothDevice device = (BluetoothDevice) this.argument;
                Function1 onDeviceSelected = adapter.onDeviceSelected;
                if (isChecked) {
                    // Only one device stays selected; refresh the row that lost the selection
                    BluetoothDevice previous = adapter.selectedDevice;
                    adapter.selectedDevice = device;
                    onDeviceSelected.invoke(device);
                    if (previous != null) {
                        // indexOf returns -1 when the previous device is no longer in the list,
                        // and then no row is refreshed.
                        int index = adapter.devices.indexOf(previous);
                        if (index != -1) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                } else if (Objects.equals(adapter.selectedDevice, device)) {
                    adapter.selectedDevice = null;
                    onDeviceSelected.invoke(null);
                }
                return;
            }
        }
    }
}
