/*
 * Reacts only to ACL connections that carry a device extra. It reads the device with the getter
 * suited to the API level, holds the broadcast open with goAsync, and passes the device and the
 * pending result to startMonitorCoroutine in the injected app scope.
 */
package com.prinoto.syrirel.monitor.core.receiver

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Build
import app.monitor.MonitorControlConfig
import d5.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import monitor.startMonitorCoroutine
import u2.KeyBuilder

/**
 * Starts the background monitor when a Bluetooth device connects (ACL_CONNECTED, declared in the
 * manifest). The broadcast is kept pending (goAsync) until the start request is sent.
 */
class BluetoothEventReceiver : Hilt_BluetoothEventReceiver() {

    /**
     * Null until injection fills it in.
     */
    @JvmField
    var monitorControlConfig: MonitorControlConfig? = null

    @JvmField
    var appScope: CoroutineScope? = null

    /**
     * Throws IllegalStateException naming the field when injection has not run.
     */
    val monitorControl: MonitorControlConfig
        get() = checkNotNull(monitorControlConfig) { "monitorControlConfig" }

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base injects the fields here, so this must run before appScope is read.
        super.onReceive(context, intent)
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "onReceive(intent=$intent)")
        }
        if (intent.action != BluetoothDevice.ACTION_ACL_CONNECTED) return
        // API 33 and above use the typed overload; a missing device returns before goAsync, so
        // nothing needs finishing.
        val device: BluetoothDevice = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        }) ?: return
        // The pending result travels into the coroutine, which must finish it.
        val pendingResult = goAsync()
        checkNotNull(appScope) { "appScope" }.launch {
            startMonitorCoroutine(device, pendingResult)
        }
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Monitor", "BluetoothEventReceiver")
    }
}
