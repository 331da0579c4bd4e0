package money;

import static money.Money.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import bluetooth.FakeScanResults;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog;
import com.prinoto.syrirel.main.ui.fragments.SettingsTabFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The Bluetooth troubleshooter (job 29), opened from the Settings tab's "troubleshoot" row: step 1 a
 * scan must hear an advert within 9 s (else the phone fails), step 2 the pod monitor must hold a
 * device within 9 s (else the headphones fail). Adverts reach the app's scanner as platform results.
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshooterTest {

    /** Pods of model 0F20 as the app's own fake adverts carry them (Apple, company id 76). */
    private static final String PODS = "07 19 01 0F 20 75 AA B6 31 00 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";

    @Before
    public void bluetoothOn() {
        com.prinoto.syrirel.AppRun.bluetoothOn();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A platform scan result with one manufacturer record of company {@code company}. */
    private static ScanResult advert(String address, int company, String record) {
        byte[] data = FakeScanResults.parseHex(record);
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = (byte) (data.length + 3);
        bytes[1] = (byte) 0xFF;
        bytes[2] = (byte) company;
        bytes[3] = (byte) (company >> 8);
        System.arraycopy(data, 0, bytes, 4, data.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(bytes), -60, SystemClock.elapsedRealtimeNanos());
    }

    /** Hands the result to every scan the app runs, as the radio would. */
    private static void hear(ScanResult result) {
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onBatchScanResults(new ArrayList<>(Collections.singletonList(result)));
        }
    }

    private static BelmeNixDialog troubleshooter() throws Exception {
        SettingsTabFragment tab = SettingsTabTest.settingsTab();
        tab.requireView().findViewById(R.id.linearTrouble).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BelmeNixDialog dialog = (BelmeNixDialog) tab.getChildFragmentManager().findFragmentByTag("BelmeNixDialog");
        assertTrue(dialog.requireView().findViewById(R.id.progress).isShown());
        return dialog;
    }

    private static String message(BelmeNixDialog dialog) {
        return ((TextView) dialog.requireView().findViewById(R.id.txtResult)).getText().toString();
    }

    /** Hears {@code result} on every scan (each step starts its own) until the check has an outcome. */
    private static void hearUntilDone(BelmeNixDialog dialog, ScanResult result) throws Exception {
        View action = dialog.requireView().findViewById(R.id.txtAction);
        for (int i = 0; i < 200 && action.getVisibility() != View.VISIBLE; i++) {
            hear(result);
            idle(200);
            Thread.sleep(50);
        }
    }

    @Test
    public void withoutAnyAdvertThePhoneFailsAndACheckAgainFindsThePods() throws Exception {
        BelmeNixDialog dialog = troubleshooter();
        idle(10_000);
        assertEquals(dialog.getString(R.string.belmenix_ble_result_failure_title) + "\n"
                + dialog.getString(R.string.belmenix_ble_result_failure_phone_body), message(dialog));
        TextView action = dialog.requireView().findViewById(R.id.txtAction);
        assertEquals(dialog.getString(R.string.msg_check), action.getText().toString());

        // Check again: the run starts anew (on a background dispatcher).
        action.performClick();
        Money.waitFor(() -> dialog.requireView().findViewById(R.id.progress).isShown());
        hearUntilDone(dialog, advert("AA:BB:CC:DD:EE:01", 76, PODS));
        assertEquals(dialog.getString(R.string.belmenix_ble_result_success_title) + "\n"
                + dialog.getString(R.string.belmenix_ble_result_success_body), message(dialog));
    }

    @Test
    public void anAdvertButNoPodsMeansTheHeadphonesFail() throws Exception {
        BelmeNixDialog dialog = troubleshooter();
        // Another maker's device (company id 6): the phone hears it, the pod monitor keeps nothing.
        hearUntilDone(dialog, advert("AA:BB:CC:DD:EE:02", 6, "01 09 20 02 5A 7F 4C 2B 3C"));
        assertEquals(dialog.getString(R.string.belmenix_ble_result_failure_title) + "\n"
                + dialog.getString(R.string.belmenix_ble_result_failure_phone_headphones), message(dialog));
    }
}
