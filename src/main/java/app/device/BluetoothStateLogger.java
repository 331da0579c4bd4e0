package app.device;

import app.logging.DebugLog;

import java.util.Set;

/**
 * Combine step that logs the permission set and the Bluetooth state, then emits only the enabled
 * flag.
 */
public final class BluetoothStateLogger extends zb.g_2 implements ec.q_2 {
    public boolean bluetoothEnabled;
    public Set missingPermissions;

    public BluetoothStateLogger(xb.d_2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object f(Object permissions, Object enabled, Object continuation) {
        BluetoothStateLogger bluetoothStateLogger = new BluetoothStateLogger((xb.d_2)continuation);
        bluetoothStateLogger.missingPermissions = (Set)permissions;
        // The cast unboxes the value, so a null enabled throws here.
        bluetoothStateLogger.bluetoothEnabled = (Boolean)enabled;
        return bluetoothStateLogger.o(ub.s_2.a);
    }

    @Override
    public final Object o(Object object) {
        yb.a_2 coroutineSingletons = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(object);
        Set permissions = this.missingPermissions;
        boolean isBluetoothEnabled = this.bluetoothEnabled;
        String logTag = PodMonitor.TAG;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, logTag, "devices: missingPermissions=" + permissions + ", isBluetoothEnabled=" + isBluetoothEnabled);
        }
        // The permission set goes only to the log and is dropped from the result.
        return isBluetoothEnabled;
    }
}
