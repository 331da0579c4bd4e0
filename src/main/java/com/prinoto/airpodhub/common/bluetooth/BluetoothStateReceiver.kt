package com.prinoto.airpodhub.common.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/** Sends true when the adapter turns on and false for any other state it moves to. */
class BluetoothStateReceiver(
    private val channel: ProducerScope<Any?>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        channel.trySend(state == BluetoothAdapter.STATE_ON)
    }
}
