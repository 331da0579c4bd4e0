package app.device;

import static app.device.PodGraph.advert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;

import app.airpods.AirPodsDevice;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Job 12, on the app's own wiring (the app component's PodMonitor): the live pods PodMonitor keeps, and the main device it resolves, saves and loads back. */
@RunWith(RobolectricTestRunner.class)
public class PodMonitorTest {
    private static final String MAIN = "78:73:AF:B4:85:22";
    private static final String OTHER = "78:73:FF:B4:85:5E";
    private static final String THIRD = "7E:E5:C7:65:D2:B5";

    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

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
    public void mainDeviceIsResolvedListedFirstSavedAndLoadedBackByANewMonitor() throws Exception {
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        try (PodGraph graph = new PodGraph()) {
            graph.generalSettings.mainDeviceAddress.set(MAIN);
            graph.generalSettings.mainDeviceState.set(DeviceModel.AIRPODS_0F20);
            graph.collect(graph.podMonitor.getMainDevice());
            // The main pods are heard first, so the other pods are the newer sighting.
            DeviceEntry main = graph.hearUntil(graph.podMonitor.getMainDevice()::getValue, d -> d != null,
                    radio -> radio.onBatchScanResults(new ArrayList<>(Arrays.asList(
                            advert(MAIN, PodGraph.DISTINCT_0F20), advert(OTHER, PodGraph.M0220)))));
            assertEquals(MAIN, main.address());
            assertEquals(Arrays.asList(MAIN, OTHER), addresses(graph.podMonitor.getLivePods().getValue()));
            assertTrue(graph.deviceStore.getFile().exists());
        }
        // Out of range and disconnected: the monitor of the app started anew gives the saved pods.
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED);
        try (PodGraph graph = PodGraph.restarted()) {
            AirPodsDevice loaded = (AirPodsDevice) PodGraph.<DeviceEntry>await(graph.podMonitor::getMainDevice);
            assertEquals(DeviceModel.AIRPODS_0F20, loaded.getModel());
            assertEquals(MAIN, loaded.address());
            assertEquals(0.7f, loaded.getLeftPercentage(), 0.001f);
            assertEquals(0.5f, loaded.getCasePercentage(), 0.001f);
        }
    }

    @Test
    public void podsAbsentFromABatchStayUntilTenSecondsOldAndBluetoothOffClearsThem() {
        try (PodGraph graph = new PodGraph()) {
            cache(graph, advert(MAIN, PodGraph.M0F20));
            assertEquals(set(MAIN, OTHER), cache(graph, advert(OTHER, PodGraph.M0220)));
            // The main pods' new sighting was heard 11 s ago: listed with that batch, gone after.
            assertEquals(set(MAIN, OTHER), cache(graph, advert(MAIN, PodGraph.M0F20, 11_000)));
            assertEquals(set(OTHER), cache(graph, advert(OTHER, PodGraph.M0220)));
            // Bluetooth off (a null batch) empties the cache, fresh entries too.
            Map<?, ?> off = PodGraph.await(cont -> graph.podMonitor.updateDeviceCache(null, cont));
            assertTrue(off.isEmpty());
            assertEquals(set(THIRD), cache(graph, advert(THIRD, PodGraph.M1320)));
        }
    }

    @Test
    public void newestSightingOfADeviceReplacesTheOlderOnes() {
        try (PodGraph graph = new PodGraph()) {
            Instant now = Instant.now();
            // One batch with two sightings of the same pods, the newer one (left 50 %) first.
            List<BleScanResult> batch = new ArrayList<>(graph.received(now, advert(MAIN, PodGraph.M0F20.replace("20 75 AA", "20 75 5A"))));
            batch.addAll(graph.received(now.minusSeconds(1), advert(MAIN, PodGraph.M0F20.replace("20 75 AA", "20 75 9A"))));
            AirPodsDevice first = (AirPodsDevice) single(update(graph, batch));
            assertEquals(0.5f, first.getLeftPercentage(), 0.001f);

            // A later batch hears them again (left 30 %): still one device, the same one, newest values.
            AirPodsDevice later = (AirPodsDevice) single(update(graph,
                    graph.received(Instant.now(), advert(MAIN, PodGraph.M0F20.replace("20 75 AA", "20 75 3A")))));
            assertEquals(first.getIdentifier(), later.getIdentifier());
            assertEquals(0.3f, later.getLeftPercentage(), 0.001f);
        }
    }

    @Test
    public void livePodsAreNewestFirstThenByModel() {
        try (PodGraph graph = new PodGraph()) {
            update(graph, graph.received(Instant.now(),
                    advert(MAIN, PodGraph.M0F20), advert(OTHER, PodGraph.M0220), advert(THIRD, PodGraph.M0A20)));
            // Heard again: THIRD 1 s ago, MAIN and OTHER both 2 s ago (the same instant).
            Instant now = Instant.now();
            Collection<DeviceEntry> cached = update(graph, graph.received(now,
                    advert(MAIN, PodGraph.M0F20, 2_000), advert(OTHER, PodGraph.M0220, 2_000), advert(THIRD, PodGraph.M0A20, 1_000)));

            List<DeviceModel> order = new ArrayList<>();
            for (DeviceEntry entry : graph.podMonitor.selectRecentResults(cached)) {
                order.add(entry.getModel());
            }
            assertEquals(Arrays.asList(DeviceModel.AIRPODS_0A20, DeviceModel.AIRPODS_0220, DeviceModel.AIRPODS_0F20), order);
        }
    }

    /** One batch through PodMonitor's decode step and its device cache: what the cache lists. */
    private static Collection<DeviceEntry> update(PodGraph graph, List<BleScanResult> batch) {
        List<PodResult> decoded = graph.decode(batch);
        Map<DeviceKey, DeviceEntry> cache = PodGraph.await(cont -> graph.podMonitor.updateDeviceCache(decoded, cont));
        return cache.values();
    }

    private static Set<String> cache(PodGraph graph, ScanResult heard) {
        return new HashSet<>(addresses(update(graph, graph.received(Instant.now(), heard))));
    }

    private static List<String> addresses(Collection<DeviceEntry> devices) {
        List<String> out = new ArrayList<>();
        for (DeviceEntry device : devices) {
            out.add(device.address());
        }
        return out;
    }

    private static DeviceEntry single(Collection<DeviceEntry> devices) {
        assertEquals(1, devices.size());
        return devices.iterator().next();
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }
}
