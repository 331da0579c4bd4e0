package ui.callbacks;

import android.bluetooth.BluetoothDevice;

import com.prinoto.syrirel.main.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s3.PermissionRequester;

/**
 * The result callback of the connection check MainActivity starts for the device picked in the
 * paired-device picker (kind 4, the only kind any caller builds; ActivityEventHandler kind 2 passes
 * it to HomeViewModel.checkConnection). true: the device is bonded and already connected, nothing
 * more to do (the home list follows the pods by itself). false: not bonded, bonded but not
 * connected, or the check failed; the user is sent to the system Bluetooth settings through
 * PermissionRequester, as when the check cannot be started, and the return from there shows no
 * app-open ad.
 */
public final class DeviceActionCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;
    public final BluetoothDevice device;

    public DeviceActionCallback(MainActivity activity, int kind, BluetoothDevice device) {
        super(1);
        this.activity = activity;
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object invoke(Object result) {
        if (!Boolean.TRUE.equals(result)) {
            ((PermissionRequester) activity.sessionHolderLazy.getValue()).request(activity);
        }
        return Unit.INSTANCE;
    }
}
