package monitor;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.device.DeviceModel;
import app.di.AppComponent;

import bluetooth.FakeScanResults;

import com.prinoto.syrirel.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import q5.GeneralSettings;

/**
 * Shared setup of the monitor and widget tests: the app as the manifest starts it, Bluetooth on with
 * the main device connected on A2DP, and Apple proximity-pairing adverts handed to the app's scanner.
 */
public final class MonitorRig {
    static final String MAIN = "78:73:AF:B4:85:22";

    private MonitorRig() {
    }

    public static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    public static AppComponent component() {
        return AppComponent.of(app());
    }

    /** The adapter the app's Bluetooth manager hands out (the scanner's). */
    static BluetoothAdapter adapter() {
        return ((app.bluetooth.BluetoothManager2) component().bluetoothManager2Provider.get()).getAdapter();
    }

    /** Bluetooth on, the pods connected on A2DP, the scan, connect and notification rights granted. */
    static void bluetoothOn() {
        shadowOf(adapter()).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        shadowOf(app()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        ShadowSettings.setCanDrawOverlays(true);
        // What Android says when Bluetooth comes on (the app may have started while it was off).
        com.prinoto.syrirel.AppRun.bluetoothOn();
    }

    /** The main device as the home screen's address and model dialogs save it. */
    static GeneralSettings mainDevice() {
        GeneralSettings settings = (GeneralSettings) component().generalSettingsProvider.get();
        settings.mainDeviceAddress.set(MAIN);
        settings.mainDeviceState.set(DeviceModel.AIRPODS_0F20);
        return settings;
    }

    /**
     * A model 0F20 record: status byte (0A both pods in the ears, 00 none), pods byte (73 left 70 %,
     * right 30 %; 11 both 10 %), charging/case byte 25 (case 50 %), lid byte (05 open, 0D closed).
     */
    static String record(String status, String pods, String lid) {
        return "07 19 01 0F 20 " + status + " " + pods + " 25 " + lid
                + " 03 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";
    }

    /** The platform scan result carrying one Apple (company 76) manufacturer record. */
    static ScanResult advert(String address, String record) {
        byte[] data = FakeScanResults.parseHex(record);
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = (byte) (data.length + 3);
        bytes[1] = (byte) 0xFF;
        bytes[2] = 0x4C;
        bytes[3] = 0x00;
        System.arraycopy(data, 0, bytes, 4, data.length);
        return new ScanResult(adapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(bytes), -60, SystemClock.elapsedRealtimeNanos());
    }

    /** Hands one advert of the main device to the scans the app runs (waiting for one to start). */
    static void hear(String record) throws Exception {
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter().getBluetoothLeScanner());
        if (!eventually(() -> !scanner.getScanCallbacks().isEmpty())) {
            throw new AssertionError("the app started no scan");
        }
        ScanResult advert = advert(MAIN, record);
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onBatchScanResults(new ArrayList<>(Arrays.asList(advert)));
        }
    }

    /** Runs the main looper while background work goes on, until {@code done} holds (at most 6 s). */
    public static boolean eventually(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The shown view with {@code id} in any window the app added over other apps, or null. */
    static View shown(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
        for (View root : new ArrayList<>(windows.getViews())) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The remote config stand-in the app reads (the default Firebase app's). */
    static ya.b_2 remoteConfig() {
        return ((ya.j_2) com.google.firebase.f_2.b().d.a(ya.j_2.class)).c();
    }

    /**
     * The app's start with remote config's enable_dau_tracking on. MyApplication reads the switch in
     * onCreate, which Robolectric ran before a test can set a value, so once the first start has
     * fetched its config the value is put into the stand-in and the start runs again (Koin stopped
     * first, as a new process would have none; the app component stays, injected once).
     */
    public static void startWithDauTracking() throws Exception {
        com.prinoto.syrirel.base.AppPreference preference =
                (com.prinoto.syrirel.base.AppPreference) component().appPreferenceProvider.get();
        if (!eventually(preference::getRemoteConfigFetched)) {
            throw new AssertionError("the first start fetched no remote config");
        }
        remoteConfig().activated.c(new za.c_2(
                new org.json.JSONObject().put("enable_dau_tracking", "true"), null, null, null));
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        app().onCreate();
    }

    /** Takes the test's remote values back out of the stand-in, which outlives the test's application. */
    public static void forgetRemoteValues() {
        remoteConfig().activated.clear();
    }
}
