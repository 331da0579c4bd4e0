package home;

import android.bluetooth.BluetoothDevice;

import app.connection.BluetoothDeviceAdapter;

import com.prinoto.syrirel.main.ui.MainActivity;
import com.prinoto.syrirel.main.ui.overview.DeviceSelectionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The connect button of the paired-device picker that MainActivity opens (kind 0): the device
 * ticked in the list goes to the picker's eventTracker (MainActivity's device handler, which starts
 * the connection check), then the picker closes. The button is enabled only while a device is
 * ticked.
 */
public final class DeviceSelectionCallback extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;
    public final DeviceSelectionDialogFragment dialog;

    public DeviceSelectionCallback(MainActivity activity, int kind, DeviceSelectionDialogFragment dialog) {
        super(0);
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        BluetoothDeviceAdapter adapter = dialog.deviceAdapter;
        BluetoothDevice device = adapter != null ? adapter.selectedDevice : null;
        Function1 eventTracker = dialog.eventTracker;
        if (device != null && eventTracker != null) {
            eventTracker.invoke(device);
        }
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
