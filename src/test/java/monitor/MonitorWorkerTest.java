/*
 * Runs the monitor worker end to end under Robolectric. Each test saves the main device and
 * preferences, then sends the ACL connect broadcast. It waits for the unique work to reach RUNNING
 * and for notification 1001 to appear. It then feeds adverts through MonitorRig.hear and checks
 * the notification text, overlay views, dispatched media keys or the work's final state.
 * FreshWorkManager is switched on once for the class and off after it. Bluetooth is turned on
 * before every test, and after each one all work is cancelled and Koin stopped. Every check polls
 * with eventually because the worker runs off the main thread.
 */
package monitor;

import static monitor.MonitorRig.MAIN;
import static monitor.MonitorRig.eventually;
import static monitor.MonitorRig.hear;
import static monitor.MonitorRig.record;
import static monitor.MonitorRig.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothA2dp;

import q5.GeneralSettings;
import settings.ConnectionMode;

/**
 * The monitor (job 25): a Bluetooth connect broadcast, sent as Android sends it, reaches
 * BluetoothEventReceiver, which enqueues MonitorWorker; the worker, run by WorkManager on the app's
 * configuration, reacts to the main device's adverts as the Tuning settings say.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorWorkerTest {
    /**
     * The unique work name that monitorState looks up; if it differs from the name the app
     * enqueues under, monitorState finds no work and returns null, so every wait for RUNNING times
     * out.
     */
    static final String WORK = "com.prinoto.syrirel.monitor.worker";

    /**
     * Runs once before the first test of the class, so all three tests share the same
     * FreshWorkManager setup; usualWorkManager below undoes it after the last test.
     */
    @BeforeClass
    public static void freshWorkManager() {
        FreshWorkManager.on();
    }

    @AfterClass
    public static void usualWorkManager() {
        FreshWorkManager.off();
    }

    @Before
    public void connectedPods() {
        MonitorRig.bluetoothOn();
    }

    @After
    public void stop() throws Exception {
        // Cancels every piece of work, including this test's monitor, then waits 300 ms of real
        // time for the worker's thread to see the cancel before Koin is stopped underneath it.
        WorkManager.getInstance(MonitorRig.app()).cancelAllWork();
        Thread.sleep(300);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Blocks on the future for the WorkInfo list and returns the first entry's state, or null when
     * nothing was enqueued under WORK; any failure of the future becomes an AssertionError, which
     * fails the test from inside eventually's supplier.
     */
    private static WorkInfo.State monitorState() {
        try {
            List<WorkInfo> work = WorkManager.getInstance(MonitorRig.app()).getWorkInfosForUniqueWork(WORK).get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The connect broadcast Android sends when the pods connect. */
    private static void podsConnect() throws Exception {
        // The device extra carries the MAIN address, so the receiver sees the saved main device
        // connect rather than some other device.
        Intent intent = new Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, MonitorRig.adapter().getRemoteDevice(MAIN));
        MonitorRig.app().sendBroadcast(intent);
        // Both waits are needed: the work can be RUNNING before the worker has posted its
        // notification, and later checks read that notification.
        assertTrue("the monitor runs", eventually(() -> monitorState() == WorkInfo.State.RUNNING));
        // The worker follows the main device from here on: its notification is up, with no device yet.
        assertTrue("the monitor notification", eventually(() -> monitorNotification() != null));
    }

    /**
     * Looks up the notification posted under id 1001 through the NotificationManager shadow;
     * returns null while none is posted or after it is cancelled.
     */
    private static Notification monitorNotification() {
        NotificationManager manager = (NotificationManager) MonitorRig.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1001);
    }

    /**
     * Throws NullPointerException when no shown view has the id, so callers first wait until
     * shown(id) is non-null.
     */
    private static String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    @Test
    public void connectStartsTheMonitorWhichNotifiesPopsUpOnOpenCaseAndWarnsOnLowBattery() throws Exception {
        GeneralSettings settings = MonitorRig.mainDevice();
        settings.connectionMode.set(ConnectionMode.ALWAYS);
        AppPreference preference = (AppPreference) MonitorRig.component().appPreferenceProvider.get();
        preference.setShowPopup(true);
        preference.setShowLowBattery(true);
        // Tuning Notification page: style 3 puts the status label before the levels.
        preference.setSelectedNotificationStyle(tuning.listeners.NotificationStyle.STYLE_3);

        podsConnect();
        // Lid byte 0D keeps the case closed, so only the notification changes; with STYLE_3 its
        // text becomes the status label followed by Left 70, Right 30 and Case 50.
        hear(record("0A", "73", "0D"));
        assertTrue("the status notification shows the levels", eventually(() -> monitorNotification() != null
                && String.valueOf(monitorNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).contains("70%")));
        assertEquals("Device status:Left 70% · Right 30% · Case 50%",
                monitorNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull("no popup while the case is closed", shown(R.id.pod_left_battery_label));

        Thread.sleep(300);
        // Same status and levels with lid byte 05, so the lid is the only change and the popup
        // must come from the case opening.
        hear(record("0A", "73", "05"));
        assertTrue("the case opens: battery popup", eventually(() -> shown(R.id.pod_left_battery_label) != null));
        assertEquals("70%", text(R.id.pod_left_battery_label));

        hear(record("0A", "73", "0D"));
        assertTrue("the case closes: popup hidden", eventually(() -> shown(R.id.pod_left_battery_label) == null));

        // Pods byte 11 drops both pods to 10 %; the warning is looked up by its own view ids,
        // distinct from the popup's.
        hear(record("0A", "11", "0D"));
        assertTrue("low battery warning", eventually(() -> shown(R.id.left_pod_battery_value) != null));
        assertEquals("10%", text(R.id.left_pod_battery_value));
        assertEquals("10%", text(R.id.right_pod_battery_value));

        // Monitor mode MANUAL (general settings): the worker ends and takes its notification along.
        settings.connectionMode.set(ConnectionMode.MANUAL);
        // SUCCEEDED rather than CANCELLED shows the worker returned normally when the mode
        // changed, and the notification is expected to be gone with it.
        assertTrue("the monitor ends", eventually(() -> monitorState() == WorkInfo.State.SUCCEEDED));
        assertNull(monitorNotification());
    }

    @Test
    public void podsIntoTheEarsPlayOutOfThemPauseAndNoPopupWhenTheTuningSwitchIsOff() throws Exception {
        MonitorRig.mainDevice().connectionMode.set(ConnectionMode.ALWAYS);
        AppPreference preference = (AppPreference) MonitorRig.component().appPreferenceProvider.get();
        preference.setShowPopup(false);
        preference.setShowLowBattery(false);
        preference.setAutoPlay(true);
        preference.setAutoPause(true);
        AudioManager audio = (AudioManager) MonitorRig.app().getSystemService(Context.AUDIO_SERVICE);

        podsConnect();
        // The first advert, with both pods in the ears, sets the starting state; the 300 ms pause
        // keeps the next advert apart from it.
        hear(record("0A", "73", "0D"));
        Thread.sleep(300);
        // Status 00 means neither pod is in an ear, so the change from 0A is a removal and with
        // auto-pause on should dispatch MEDIA_PAUSE.
        hear(record("00", "73", "0D"));
        assertTrue("pause", eventually(() -> keys(audio).contains(KeyEvent.KEYCODE_MEDIA_PAUSE)));
        hear(record("0A", "73", "05"));
        assertTrue("play", eventually(() -> keys(audio).contains(KeyEvent.KEYCODE_MEDIA_PLAY)));
        // Gives the worker 500 ms in which a popup would have appeared, so the null check below
        // shows the popup switch kept it hidden rather than that it was still on its way.
        Thread.sleep(500);
        assertNull("the case opened, but the popup is off", shown(R.id.pod_left_battery_label));
    }

    @Test
    public void automaticModeRunsWhileThePodsAreConnectedForAudio() throws Exception {
        MonitorRig.mainDevice().connectionMode.set(ConnectionMode.AUTOMATIC);
        BluetoothDevice pods = MonitorRig.adapter().getRemoteDevice(MAIN);
        // Shadow.newInstanceOf builds a BluetoothA2dp without calling its constructor; after
        // setProfileProxy the adapter hands this instance out as the A2DP proxy, and its shadow's
        // device list reports the pods connected.
        BluetoothA2dp audio = Shadow.newInstanceOf(BluetoothA2dp.class);
        ShadowBluetoothA2dp audioShadow = Shadow.extract(audio);
        audioShadow.addDevice(pods, BluetoothProfile.STATE_CONNECTED);
        shadowOf(MonitorRig.adapter()).setProfileProxy(BluetoothProfile.A2DP, audio);

        podsConnect();
        hear(record("0A", "73", "0D"));
        assertTrue(eventually(() -> String.valueOf(monitorNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).contains("70%")));
        assertEquals(WorkInfo.State.RUNNING, monitorState());

        // The pods disconnect, and Android says so.
        audioShadow.removeDevice(pods);
        // The device is removed from the proxy first, so a check of the A2DP state made when the
        // broadcast arrives already finds the pods disconnected.
        MonitorRig.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, pods));
        assertTrue("the monitor ends", eventually(() -> monitorState() == WorkInfo.State.SUCCEEDED));
    }

    /**
     * Keeps only ACTION_DOWN events, so each dispatched key press is counted once even if an
     * ACTION_UP for it is dispatched too.
     */
    private static List<Integer> keys(AudioManager audio) {
        List<Integer> pressed = new ArrayList<>();
        for (KeyEvent event : shadowOf(audio).getDispatchedMediaKeyEvents()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pressed.add(event.getKeyCode());
            }
        }
        return pressed;
    }
}
