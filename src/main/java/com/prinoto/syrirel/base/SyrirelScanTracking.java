/*
 * Holds the "syrirel_scan" event as a single shared INSTANCE with no parameters; its constructor
 * is private.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class SyrirelScanTracking extends EventTracking {
    public static final SyrirelScanTracking INSTANCE = new SyrirelScanTracking();

    private SyrirelScanTracking() {
        super("syrirel_scan", null, 2, null);
    }
}
