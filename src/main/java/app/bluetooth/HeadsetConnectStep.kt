package app.bluetooth

import u2.KeyBuilder

/**
 * The auto-connect step (SyrirelFlowStep tag 7): asks Android, through the hidden
 * BluetoothHeadset.connect, to connect the main device. Holds the step's log tag.
 */
class HeadsetConnectStep {
    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Reaction", "AutoConnect")
    }
}
