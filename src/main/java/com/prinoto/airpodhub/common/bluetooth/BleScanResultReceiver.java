package com.prinoto.airpodhub.common.bluetooth;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import d5.DebugLog;

/**
 * The receiver of a PendingIntent-based BLE scan: the scanner's explicit intent (DispatchingLambda
 * kind 23) names it with the action DELIVER_SCAN_RESULTS. This build's scanner
 * (app.bluetooth.BluetoothLogTags.scanFlow) scans with a callback and starts no such scan, so the
 * receiver only reads and logs what it is given; it is not in the manifest.
 */
public final class BleScanResultReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.prinoto.airpodhub.bluetooth.DELIVER_SCAN_RESULTS";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (DebugLog.isEnabled()) {
            DebugLog.log(3, "BleScanResultReceiver", "Scan results delivered: " + (results == null ? 0 : results.size()));
        }
    }
}
