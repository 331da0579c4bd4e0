package home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceModel;
import app.di.AppComponent;

import bluetooth.FakeScanResults;

import com.prinoto.syrirel.R;

import com.prinoto.syrirel.AppRun;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;

import q5.GeneralSettings;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothA2dp;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the home tests: the app started past onboarding, Bluetooth, adverts heard. */
final class HomeRun {
    private HomeRun() {
    }

    static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Stops Koin after a test. MyApplication.onTerminate (run after the test) reads its billing lazy
     * through Koin; a test shorter than the start-up work leaves it unread, so it is read first.
     */
    static void stopApp() {
        ON_AIR.clear();
        ((com.prinoto.syrirel.MyApplication) RuntimeEnvironment.getApplication()).billingService.getValue();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper while start-up work on IO threads finishes. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            AppRun.idle(100);
            Thread.sleep(25);
        }
        assertTrue("waited for the app", done.call());
    }

    /** The permissions the scan needs (API 31+), granted as the user grants them. */
    static void grantScanPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
    }

    /** Runs the app (main looper and its IO work) until {@code done}, or gives up quietly after ~6 s. */
    static boolean settle(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 40 && !done.call(); i++) {
            sendOnAir();
            AppRun.idle(150);
            Thread.sleep(40);
        }
        return done.call();
    }

    /** The texts the activity's window shows. */
    static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** MainActivity as a later run reaches it: onboarding done, remote config applied. */
    static ActivityController<MainActivity> mainActivity() throws Exception {
        AppPreference preference = koin(AppPreference.class);
        preference.setOnboard(true);
        waitFor(preference::getRemoteConfigFetched);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.idle(1000);
        return main;
    }

    static final String MAIN_ADDRESS = "4E:9E:D1:49:D2:6D";

    /**
     * The user's own pods as the home tab shows them: chosen as the main device (model 0F20), connected
     * for audio, heard by the scan; MainActivity shows their card as the current one.
     */
    static ActivityController<MainActivity> mainPodsShown() throws Exception {
        grantScanPermissions();
        AppRun.bluetoothOn();
        connectAudio(MAIN_ADDRESS, "Pods of Ann");
        GeneralSettings settings = (GeneralSettings) AppComponent.of(RuntimeEnvironment.getApplication()).generalSettingsProvider.get();
        settings.addressStore.put(MAIN_ADDRESS);
        settings.deviceModel.put(DeviceModel.AIRPODS_0F20);
        ActivityController<MainActivity> main = mainActivity();
        hear(advert(MAIN_ADDRESS, POD_0F20));
        settle(() -> cards(main.get()).size() == 1);
        assertTrue("the main pods' card", cards(main.get()).size() == 1);
        return main;
    }

    /** The names of the analytics events logged so far (Firebase Analytics stand-in). */
    static List<String> events() {
        List<String> names = new ArrayList<>();
        for (com.google.firebase.analytics.FirebaseAnalytics.Event event
                : com.google.firebase.analytics.FirebaseAnalytics.loggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    /** The adverts the pods keep sending (pods advertise over and over); settle() hands them on. */
    private static final List<ScanResult> ON_AIR = new ArrayList<>();

    /**
     * The pods start advertising: the app's running scan is handed these adverts now and again on each
     * step of {@link #settle} (so a scan the app restarts meanwhile hears them too), each time as
     * heard at that moment.
     */
    static void hear(ScanResult... results) throws Exception {
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        waitFor(() -> !scanner.getScanCallbacks().isEmpty());
        ON_AIR.clear();
        ON_AIR.addAll(Arrays.asList(results));
        sendOnAir();
    }

    private static void sendOnAir() {
        if (ON_AIR.isEmpty()) {
            return;
        }
        List<ScanResult> now = new ArrayList<>();
        for (ScanResult result : ON_AIR) {
            now.add(new ScanResult(result.getDevice(), result.getScanRecord(), result.getRssi(), SystemClock.elapsedRealtimeNanos()));
        }
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onBatchScanResults(new ArrayList<>(now));
        }
    }

    /** A platform scan result with one Apple (company 76) manufacturer record given in hex. */
    static ScanResult advert(String address, String record) {
        byte[] data = FakeScanResults.parseHex(record);
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = (byte) (data.length + 3);
        bytes[1] = (byte) 0xFF;
        bytes[2] = 0x4C;
        bytes[3] = 0x00;
        System.arraycopy(data, 0, bytes, 4, data.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(bytes), -60, SystemClock.elapsedRealtimeNanos());
    }

    /** Model 0F20: left 70 % in ear, right 30 % charging, case 50 %. */
    static final String POD_0F20 = "07 19 01 0F 20 09 73 25 0D 03 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";
    /** Model 1320: left 50 %, right 90 %, case 60 % (SyrirelFlowStep's fake advert). */
    static final String POD_1320 = "07 19 01 13 20 55 AF 56 31 00 06 6F E4 DF 10 AF 10 60 81 03 3B 76 D9 C7 11 22 88";

    /**
     * Makes {@code address} an audio (A2DP) device connected to the phone, named {@code name}: the
     * profile proxy the app asks the adapter for lists it, and the adapter reports A2DP connected.
     */
    static BluetoothDevice connectAudio(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        audio = Shadow.newInstanceOf(BluetoothA2dp.class);
        ((ShadowBluetoothA2dp) Shadow.extract(audio)).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, audio);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        return device;
    }

    private static BluetoothA2dp audio;

    /** The audio device {@code address} disconnects, and Android says so. */
    static void disconnectAudio(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothA2dp) Shadow.extract(audio)).removeDevice(device);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    /**
     * The device cards the home list shows, in list order, each as its name line, then its left,
     * right and case battery labels (the labels of a connected card).
     */
    static List<List<String>> cards(Activity activity) {
        List<List<String>> cards = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView left = card.findViewById(R.id.pod_left_battery_label);
            if (left == null) {
                continue;
            }
            cards.add(Arrays.asList(((TextView) card.findViewById(R.id.name)).getText().toString(),
                    left.getText().toString(),
                    ((TextView) card.findViewById(R.id.pod_right_battery_label)).getText().toString(),
                    ((TextView) card.findViewById(R.id.pod_case_battery_label)).getText().toString()));
        }
        return cards;
    }

    /** The dialogs on screen, newest last. */
    static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The texts of the dialogs on screen. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            texts.addAll(AppRun.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /**
     * Taps the text {@code text} where the user sees it: in the newest dialog that shows it, else in
     * the activity's window (the tap goes to the nearest clickable view holding it).
     */
    static void tap(Activity activity, String text) {
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (tapIn(shown.get(i).getWindow().getDecorView(), text)) {
                return;
            }
        }
        if (!tapIn(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity) + " " + dialogTexts());
        }
    }

    private static boolean tapIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapIn(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view {@code id} in the newest dialog that has it. */
    static void tapInDialog(int id) {
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view " + id + " in " + dialogTexts());
    }
}
