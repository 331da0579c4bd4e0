package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import app.bluetooth.BleHelper;
import app.di.AppComponent;
import bluetooth.FakeScanResults;
import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import q5.GeneralSettings;

/**
 * PodMonitor and its collaborators as the running app holds them: taken from the app component
 * (app.di.AppComponent.of) that the manifest's MyApplication built at start. {@link #restarted} gives
 * the graph a new process would build over the same files and preferences. Flows a test collects run
 * in the test's own scope, which {@link #close} cancels.
 */
final class PodGraph implements AutoCloseable {
    final CoroutineScope testScope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    final Context context = RuntimeEnvironment.getApplication().getApplicationContext();
    final AppComponent component;
    final GeneralSettings generalSettings;
    final BleHelper bleHelper;
    final DeviceStore deviceStore;
    final PodMonitor podMonitor;

    PodGraph() {
        this(AppComponent.of(RuntimeEnvironment.getApplication()));
    }

    private PodGraph(AppComponent component) {
        this.component = component;
        this.generalSettings = (GeneralSettings) component.generalSettingsProvider.get();
        this.bleHelper = (BleHelper) component.bleHelperProvider.get();
        this.deviceStore = (DeviceStore) component.deviceStoreProvider.get();
        this.podMonitor = (PodMonitor) component.podMonitorProvider.get();
    }

    /** The graph of the app started anew (a new component over the same files and preferences). */
    static PodGraph restarted() {
        return new PodGraph(new AppComponent(RuntimeEnvironment.getApplication()));
    }

    @Override
    public void close() {
        CoroutineScopeKt.cancel(testScope, null);
        if (component != AppComponent.of(context)) {
            CoroutineScopeKt.cancel(component.appScope(), null);
        }
    }

    /**
     * The app's scanner as the platform reaches it, once its scan runs: what is handed to the returned
     * callback goes to every callback the app has registered with the platform scanner.
     */
    ScanCallback awaitScanCallback() throws InterruptedException {
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (int i = 0; i < 500 && scanner.getScanCallbacks().isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
                    callback.onScanResult(callbackType, result);
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
                    callback.onBatchScanResults(new ArrayList<>(results));
                }
            }
        };
    }

    /**
     * The pods advertising until {@code read} passes {@code test}: every ~100 ms the app's running scan
     * hears them again through {@code send} (so a scan the app restarts meanwhile hears them too).
     */
    <T> T hearUntil(Supplier<T> read, Predicate<T> test, Consumer<ScanCallback> send) throws InterruptedException {
        for (int i = 0; i < 50 && !test.test(read.get()); i++) {
            send.accept(awaitScanCallback());
            for (int j = 0; j < 10 && !test.test(read.get()); j++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        return read.get();
    }

    /** What the scanner's BleHelper makes of platform results received at {@code now}. */
    List<BleScanResult> received(Instant now, ScanResult... results) {
        List<BleScanResult> out = new ArrayList<>();
        for (ScanResult result : results) {
            out.add(bleHelper.toBleScanResult(result, now));
        }
        return out;
    }

    /** The devices PodMonitor decodes from one batch (its own decode step, filterLatestScans). */
    List<PodResult> decode(List<BleScanResult> batch) {
        return await(cont -> podMonitor.filterLatestScans(batch, cont));
    }

    DeviceEntry decodeOne(ScanResult result) {
        List<PodResult> results = decode(received(Instant.now(), result));
        if (results.size() != 1) throw new AssertionError("decoded " + results);
        return results.get(0).getDevice();
    }

    /** Runs one suspend call to its end on the calling thread. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<Object>, Object> call) {
        Function2<Object, Object, Object> block = (scope, cont) -> call.invoke((Continuation<Object>) cont);
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Collects {@code flow} in the app scope, as the app's screens and workers do, until close. */
    void collect(Flow<?> flow) {
        FlowKt.launchIn(flow, testScope);
    }

    /**
     * A platform scan result carrying one Apple (company id 76) manufacturer record, {@code record} in
     * hex as SyrirelFlowStep writes its fake adverts, heard by the radio {@code seenMillisAgo} ago.
     */
    static ScanResult advert(String address, String record, long seenMillisAgo) {
        byte[] data = FakeScanResults.parseHex(record);
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = (byte) (data.length + 3);
        bytes[1] = (byte) 0xFF;
        bytes[2] = 0x4C;
        bytes[3] = 0x00;
        System.arraycopy(data, 0, bytes, 4, data.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(bytes), -60, SystemClock.elapsedRealtimeNanos() - seenMillisAgo * 1_000_000);
    }

    static ScanResult advert(String address, String record) {
        return advert(address, record, 0);
    }

    // The app's own fake adverts (SyrirelFlowStep tag 5), by model code.
    static final String M0220 = "07 19 01 02 20 75 AA B6 31 00 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";
    static final String M0F20 = "07 19 01 0F 20 75 AA B6 31 00 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";
    static final String M1320 = "07 19 01 13 20 55 AF 56 31 00 06 6F E4 DF 10 AF 10 60 81 03 3B 76 D9 C7 11 22 88";
    static final String M0A20 = "07 19 01 0A 20 02 05 80 04 0F 44 A7 60 9B F8 3C FD B1 D8 1C 61 EA 82 60 A3 2C 4E";
    static final String M1020 = "07 19 01 10 20 0A F4 8F 00 01 00 C4 71 9F 9C EF A2 E3 BA 66 FE 1D 45 9F C9 2F A0";
    static final String MFF20 = "07 19 01 FF 20 0A F4 8F 00 01 00 C4 71 9F 9C EF A2 E3 BA 66 FE 1D 45 9F C9 2F A0";
    /**
     * Model 0F20 with every field distinct: status 09 (left in ear), pods 73 (left 70 %, right
     * 30 %), 25 (right charging, case 50 %), lid 0D (closed, counter 5), colour 03.
     */
    static final String DISTINCT_0F20 = "07 19 01 0F 20 09 73 25 0D 03 05 9C 5A A4 5D C0 2C A0 B4 6F B9 ED 8E CE 03 97 CA";
}
