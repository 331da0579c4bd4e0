/*
 * Tests the battery loop of VitalsMonitor. The first test starts the app with enable_dau_tracking
 * on through MonitorRig.startWithDauTracking, waits for the first sample, terminates the app and
 * checks that no Crashlytics exception beginning with "VitalsMonitor" was recorded. The other
 * tests launch VitalsMonitorLoop themselves on the main dispatcher so that Robolectric's looper
 * clock drives its waits. They set the battery capacity through the BatteryManager shadow and
 * count drain events logged to Analytics against a baseline. Remote values are cleared and Koin
 * stopped after every test.
 */
package monitor;

import static monitor.MonitorRig.eventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;

import app.background.VitalsMonitor;
import app.background.VitalsMonitorLoop;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * The vitals monitor (job 37): started by MyApplication when remote config turns DAU tracking on, its
 * loop samples the battery each minute and logs a threshold event; its normal stop is no failure.
 */
@RunWith(RobolectricTestRunner.class)
public class VitalsMonitorTest {

    @BeforeClass
    public static void freshWorkManager() {
        FreshWorkManager.on();
    }

    @AfterClass
    public static void usualWorkManager() {
        FreshWorkManager.off();
    }

    @After
    public void stop() throws Exception {
        // Cleared before Koin stops, so the enable_dau_tracking value set by the first test does
        // not carry into a later test's start.
        MonitorRig.forgetRemoteValues();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void battery(int percent) {
        BatteryManager battery = (BatteryManager) MonitorRig.app().getSystemService(Context.BATTERY_SERVICE);
        // Sets the capacity property that the shadow BatteryManager reports; each test then waits
        // for vitalsState to show the same level before it relies on it.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent);
    }

    /**
     * Reads only exceptions recorded from index from onward, so those from earlier tests or from
     * the app's start are ignored; String.valueOf turns a null message into "null", which fails
     * the prefix check instead of throwing.
     */
    private static List<String> failures(int from) {
        List<String> messages = new ArrayList<>();
        List<Throwable> recorded = FirebaseCrashlytics.recordedExceptions();
        for (Throwable t : recorded.subList(from, recorded.size())) {
            if (String.valueOf(t.getMessage()).startsWith("VitalsMonitor")) {
                messages.add(t.getMessage());
            }
        }
        return messages;
    }

    /**
     * Scans every event logged so far, across tests, so callers compare the count with one taken
     * just before they act.
     */
    private static List<FirebaseAnalytics.Event> drainEvents() {
        List<FirebaseAnalytics.Event> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.loggedEvents()) {
            if (event.name.equals("vitals_excessive_battery_drain")) {
                events.add(event);
            }
        }
        return events;
    }

    @Test
    public void dauTrackingStartsTheLoopWhichSamplesAndStopsWithTheAppWithoutAFailure() throws Exception {
        battery(57);
        MonitorRig.startWithDauTracking();
        VitalsMonitor vitals = MonitorRig.app().vitalsMonitor;
        Job loop = vitals.monitorJob;
        assertTrue("the loop runs", loop != null && loop.isActive());
        assertTrue("the first sample", eventually(() -> vitals.vitalsState.getValue().batteryLevel == 57));

        // The count before termination, so only failures caused by the stop are checked.
        int before = FirebaseCrashlytics.recordedExceptions().size();
        MonitorRig.app().onTerminate();
        assertTrue(eventually(loop::isCompleted));
        assertEquals("a normal stop is no failure", new ArrayList<String>(), failures(before));
    }

    /** As MyApplication starts the loop at {@code percent}, but on the main looper, so that its minutes pass in simulated time. */
    private static Job loopOnMain(VitalsMonitor vitals, int percent) throws Exception {
        battery(percent);
        // Seeds the start time and the last level so the loop's first comparison measures drain
        // from percent.
        vitals.monitoringStartTime = SystemClock.elapsedRealtime();
        vitals.lastBatteryLevel = percent;
        // Dispatchers.getMain runs on Robolectric's main looper, whose clock moves only through
        // idleFor, so a minute's delay in the loop passes in simulated time; the SupervisorJob
        // keeps a failing child from cancelling the scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        // The lambda is the coroutine body: s is the coroutine's scope and c its continuation,
        // passed straight to the suspending run.
        Job loop = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new VitalsMonitorLoop(vitals).run((CoroutineScope) s, (Continuation<? super kotlin.Unit>) c));
        assertTrue(eventually(() -> vitals.vitalsState.getValue().batteryLevel == percent));
        return loop;
    }

    @Test
    public void aMinuteOfBatteryDrainAboveHalfAPercentIsLoggedOncePerHour() throws Exception {
        VitalsMonitor vitals = MonitorRig.app().vitalsMonitor;
        Job loop = loopOnMain(vitals, 80);
        int logged = drainEvents().size();

        battery(70);
        // 80 to 70 over 60 simulated seconds is a drop of 10 per minute, far above half a percent,
        // so one event is logged with drain_rate_per_minute "10.0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(eventually(() -> vitals.vitalsState.getValue().batteryLevel == 70));
        assertTrue("a drop of 10 in a minute", eventually(() -> drainEvents().size() == logged + 1));
        assertEquals("10.0", drainEvents().get(logged).params.getString("drain_rate_per_minute"));

        // Another drop of 10 within the next minute is also above the threshold, yet no second
        // event is expected because the hour since the first has not passed.
        battery(60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(eventually(() -> vitals.vitalsState.getValue().batteryLevel == 60));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("within the hour no second event", logged + 1, drainEvents().size());
        loop.cancel(null);
    }

    /** Moves the clock a second at a time until the loop, whose sampling runs off the main thread, has sampled again. */
    private static void nextSample(VitalsMonitor vitals) throws InterruptedException {
        // Compares by reference, so any new state object counts as a sample even when the level is
        // unchanged.
        Object before = vitals.vitalsState.getValue();
        // At most 600 one-second steps, ten simulated minutes; the 10 ms sleep gives the off-main
        // sampling time to publish before the next check.
        for (int i = 0; i < 600 && vitals.vitalsState.getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        assertTrue("a sample", vitals.vitalsState.getValue() != before);
    }

    @Test
    public void aFallOfOnePercentOverTenMinutesIsNoExcessiveDrain() throws Exception {
        VitalsMonitor vitals = MonitorRig.app().vitalsMonitor;
        Job loop = loopOnMain(vitals, 80);
        int logged = drainEvents().size();

        // Nine minutes pass at 80, then the level drops to 79, so the fall is 1 over about 10
        // minutes: 1 / 10 = 0.1 per minute, below the half-percent threshold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        battery(79);
        // Steps one sample at a time until a sample reports 79.
        while (vitals.vitalsState.getValue().batteryLevel != 79) {
            nextSample(vitals);
        }
        // The loop checks the thresholds before it waits for the next sample.
        nextSample(vitals);
        assertEquals("0.1% a minute is under the threshold", logged, drainEvents().size());
        loop.cancel(null);
    }
}
