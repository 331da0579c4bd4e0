/*
 * Streams the connected devices for one profile. An initial set is sent first. A receiver on its
 * own handler thread then handles ACL connect and disconnect broadcasts through the provider and
 * the channel. When the channel closes, the receiver is unregistered and the thread is stopped.
 */
package app.bluetooth

import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import d5.DebugLog
import app.util.PermissionHelper
import com.prinoto.airpodhub.common.bluetooth.DeviceEventReceiver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectedDevicesMonitor(
    private val manager: BluetoothManager2,
    private val provider: ConnectedDeviceProvider,
    private val profile: Int
) {
    suspend fun run(scope: ProducerScope<Any?>) {
        val tag = BluetoothManager2.TAG
        if (DebugLog.isEnabled()) {
            DebugLog.log(1, tag, "connectedDevices(profile=$profile) starting")
        }

        // From API 31, an empty set is sent instead of querying the provider unless both the scan
        // and connect permission checks return 0.
        val initial = if (Build.VERSION.SDK_INT >= 31) {
            val context = manager.context
            val hasScan = PermissionHelper.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0
            val hasConnect = PermissionHelper.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0
            if (!hasScan || !hasConnect) {
                emptySet()
            } else {
                provider.getConnectedDevices()
            }
        } else {
            provider.getConnectedDevices()
        }
        // trySend does not suspend, and its result is not checked.
        scope.trySend(initial)

        val filter = IntentFilter().apply {
            addAction("android.bluetooth.device.action.ACL_CONNECTED")
            addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        }
        // Broadcasts are handled on this thread's looper rather than the main thread, so the
        // thread must be started before its looper is read.
        val handlerThread = HandlerThread("BluetoothEventReceiver").apply { start() }
        val handler = Handler(handlerThread.looper)
        val receiver = DeviceEventReceiver(scope, provider)

        if (Build.VERSION.SDK_INT >= 33) {
            manager.context.registerReceiver(receiver, filter, null, handler, 2)
        } else {
            manager.context.registerReceiver(receiver, filter, null, handler)
        }

        val cleanup = ReceiverUnregistrar(manager, receiver, profile)
        scope.awaitClose {
            cleanup()
            handlerThread.quitSafely()
        }
    }
}
