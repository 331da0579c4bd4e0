package app.bluetooth;

import android.bluetooth.le.ScanSettings;

/** The BLE scan modes the scanner offers, with the ScanSettings value each stands for. */
public enum ScanMode {
    OPPORTUNISTIC(ScanSettings.SCAN_MODE_OPPORTUNISTIC),
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY);

    /** The ScanSettings.SCAN_MODE_* value. */
    public final int code;

    ScanMode(int code) {
        this.code = code;
    }
}
