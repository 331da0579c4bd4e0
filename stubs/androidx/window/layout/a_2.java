// Adapter for a merged static holder that the home list's Bluetooth card calls as
// androidx.window.layout.a_2: p(device) is the device's hardware address, null when the system
// refuses it (no BLUETOOTH_CONNECT permission).
package androidx.window.layout;

import android.bluetooth.BluetoothDevice;

public final class a_2 {
    private a_2() {
    }

    public static String p(BluetoothDevice device) {
        try {
            return device.getAddress();
        } catch (SecurityException e) {
            return null;
        }
    }
}
