/*
 * Holds the "bluetooth_on" event as a single shared INSTANCE with no parameters; its constructor
 * is private.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class BluetoothOnTracking extends EventTracking {
    public static final BluetoothOnTracking INSTANCE = new BluetoothOnTracking();

    private BluetoothOnTracking() {
        super("bluetooth_on", null, 2, null);
    }
}
