/*
 * Three-argument suspend lambda that, when DebugLog is on, logs the missing-permission set and the
 * Bluetooth-enabled flag under PodMonitor.TAG at level 2, then returns the flag unchanged.
 */
package app.device;

import d5.DebugLog;

import java.util.Set;

public final class BluetoothStateLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean bluetoothEnabled;
    public Set missingPermissions;

    public BluetoothStateLogger(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
    }

    /**
     * Each call builds a fresh instance, so separate calls never share the two fields. The second
     * argument is unboxed, so a null flag throws NullPointerException.
     */
    @Override
    public final Object invoke(Object permissions, Object enabled, Object continuation) {
        BluetoothStateLogger bluetoothStateLogger = new BluetoothStateLogger((kotlin.coroutines.Continuation)continuation);
        bluetoothStateLogger.missingPermissions = (Set)permissions;
        bluetoothStateLogger.bluetoothEnabled = (Boolean)enabled;
        return bluetoothStateLogger.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(object);
        Set permissions = this.missingPermissions;
        boolean isBluetoothEnabled = this.bluetoothEnabled;
        String logTag = PodMonitor.TAG;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, logTag, "devices: missingPermissions=" + permissions + ", isBluetoothEnabled=" + isBluetoothEnabled);
        }
        // The boolean is autoboxed, so the caller gets back the same true or false that came in.
        return isBluetoothEnabled;
    }
}
