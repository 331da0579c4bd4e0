/*
 * A one-argument function that takes a picked BluetoothDevice, routes it into a
 * DeviceSelectionDialogFragment according to mode, and always returns Unit from invoke.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;

import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles a device picked from the list.
// Mode 0: in NEW mode forwards the device to the fragment's listener and dismisses the dialog; other modes hand the device to the fragment.
public final class DeviceSelectionCallback extends Lambda implements Function1 {

    public final int mode;
    public final DeviceSelectionDialogFragment fragment;

    public DeviceSelectionCallback(DeviceSelectionDialogFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    public final void onDeviceSelected(BluetoothDevice bluetoothDevice) {
        switch (this.mode) {
            case 0:
                DeviceSelectionDialogFragment fragment = this.fragment;
                // A null device throws here before any mode-0 handling.
                Intrinsics.checkNotNullParameter("device", bluetoothDevice);
                // A fragment whose deviceType isn't NEW ignores the device. In NEW mode the event
                // callback is optional, but the dialog is dismissed whether or not it is set.
                if (fragment.deviceType == PairingMode.NEW) {
                    Function1 function1 = fragment.eventTracker;
                    if (function1 != null) {
                        function1.invoke(bluetoothDevice);
                    }
                    fragment.dismiss();
                    return;
                }
                return;
            default:
                // Every mode other than 0 passes the device to the fragment's static
                // updateConnectButton.
                DeviceSelectionDialogFragment.updateConnectButton(this.fragment, bluetoothDevice);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, because onDeviceSelected checks the mode again itself.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onDeviceSelected((BluetoothDevice) obj);
                return unit;
            default:
                onDeviceSelected((BluetoothDevice) obj);
                return unit;
        }
    }
}
