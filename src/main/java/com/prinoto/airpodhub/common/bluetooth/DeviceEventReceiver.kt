package com.prinoto.airpodhub.common.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bluetooth.ConnectedDeviceProvider
import kotlinx.coroutines.channels.ProducerScope

/** On every ACL connect or disconnect, sends the profile's connected devices again. */
class DeviceEventReceiver(
    private val scope: ProducerScope<Any?>,
    private val provider: ConnectedDeviceProvider,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        scope.trySend(provider.getConnectedDevices())
    }
}
