/*
 * Checks how the app decodes proximity-pairing adverts, on the component the running app built and
 * reached through PodGraph. One test goes the whole way: the same advert is repeatedly handed to
 * every scan callback the app has registered until the live pods list fills. The others run
 * PodMonitor's decode step directly on one advert each. Expected field values follow the fixed
 * records and notes in PodGraph. Bluetooth is switched on before every test, and Koin is stopped
 * after it.
 */
package app.device;

import static app.device.PodGraph.advert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.bluetooth.le.ScanSettings;

import app.airpods.AirPodsDevice;
import caselid.LidState;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Job 11, on the app's own wiring (the app component's PodMonitor): Apple proximity-pairing adverts heard by the scanner, decoded into pod devices. */
@RunWith(RobolectricTestRunner.class)
public class PodScanTest {
    @Before
    public void bluetoothOn() {
        com.prinoto.syrirel.AppRun.bluetoothOn();
    }

    @After
    public void stopKoin() {
        // MyApplication.onTerminate (run after the test) reads its billing lazy through Koin; a
        // test shorter than the start-up work leaves it unread, so it is read while Koin runs.
        ((com.prinoto.syrirel.MyApplication) org.robolectric.RuntimeEnvironment.getApplication()).billingService.getValue();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void advertHeardByTheScannerIsListedAsDecodedPods() throws Exception {
        // Try-with-resources closes the graph and cancels its collection scope even when an
        // assertion fails.
        try (PodGraph graph = new PodGraph()) {
            // hearUntil polls getLivePods().getValue(), so the flow is first collected in the
            // graph's scope.
            graph.collect(graph.podMonitor.getLivePods());
            // Resends the advert roughly every 100 ms, for at most 50 rounds, until the list is
            // non-empty.
            List<DeviceEntry> listed = graph.hearUntil(graph.podMonitor.getLivePods()::getValue, pods -> !pods.isEmpty(),
                    radio -> radio.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert("4E:9E:D1:49:D2:6D", PodGraph.DISTINCT_0F20)));

            assertEquals(1, listed.size());
            AirPodsDevice pod = (AirPodsDevice) listed.get(0);
            assertEquals(DeviceModel.AIRPODS_0F20, pod.getModel());
            assertEquals("4E:9E:D1:49:D2:6D", pod.address());
            assertEquals(0.7f, pod.getLeftPercentage(), 0.001f);
            assertEquals(0.3f, pod.getRightPercentage(), 0.001f);
            assertEquals(0.5f, pod.getCasePercentage(), 0.001f);
            // Matches the DISTINCT_0F20 notes: only the right pod is charging, and only the left
            // pod is in ear.
            assertEquals(Arrays.asList(false, true, false),
                    Arrays.asList(pod.isLeftCharging(), pod.isRightCharging(), pod.isCaseCharging()));
            assertEquals(Arrays.asList(true, false), Arrays.asList(pod.isLeftInEar(), pod.isRightInEar()));
            assertEquals(LidState.CLOSED, pod.getLidState());
            assertEquals(5, pod.getLidCounter());
        }
    }

    @Test
    public void eachModelCodeDecodesAsItsOwnModelWithItsOwnFields() {
        try (PodGraph graph = new PodGraph()) {
            // Each decodeOne throws an AssertionError unless exactly one device is decoded.
            AirPodsDevice a = (AirPodsDevice) graph.decodeOne(advert("11:11:11:11:11:11", PodGraph.M1320));
            AirPodsDevice b = (AirPodsDevice) graph.decodeOne(advert("22:22:22:22:22:22", PodGraph.M0A20));
            DeviceEntry unknown = graph.decodeOne(advert("33:33:33:33:33:33", PodGraph.MFF20));

            assertEquals(DeviceModel.AIRPODS_1320, a.getModel());
            assertEquals(Arrays.asList(true, false, true),
                    Arrays.asList(a.isLeftCharging(), a.isRightCharging(), a.isCaseCharging()));
            assertEquals(Arrays.asList(false, false), Arrays.asList(a.isLeftInEar(), a.isRightInEar()));
            assertEquals(0.6f, a.getCasePercentage(), 0.001f);

            assertEquals(DeviceModel.AIRPODS_0A20, b.getModel());
            assertEquals(Arrays.asList(false, false, false),
                    Arrays.asList(b.isLeftCharging(), b.isRightCharging(), b.isCaseCharging()));
            assertEquals(Arrays.asList(false, true), Arrays.asList(b.isLeftInEar(), b.isRightInEar()));
            assertEquals(0.0f, b.getLeftPercentage(), 0.001f);
            assertEquals(0.5f, b.getRightPercentage(), 0.001f);

            // A model code no detector knows still gives a device, of no known model.
            assertFalse(unknown instanceof AirPodsDevice);
            // The unknown code still yields a device entry, reporting DeviceModel.UNKNOWN.
            assertEquals(DeviceModel.UNKNOWN, unknown.getModel());
        }
    }

    @Test
    public void batteryNibbleFMeansNoLevelNotAFullOrEmptyOne() {
        try (PodGraph graph = new PodGraph()) {
            AirPodsDevice pod = (AirPodsDevice) graph.decodeOne(advert("5E:9E:D1:49:D2:6D", PodGraph.M1020));

            // An absent level comes back as null, not as 0 or 1.
            assertNull(pod.getLeftPercentage());
            assertEquals(0.4f, pod.getRightPercentage(), 0.001f);
            assertNull(pod.getCasePercentage());
            // The device's level is the known pod's, and an unknown pod does not count as low.
            assertEquals(0.4f, pod.getBatteryPercentage(), 0.001f);
            // The null pod is not taken as empty, so the device is not reported as low.
            assertFalse(pod.isLowBattery());
        }
    }
}
