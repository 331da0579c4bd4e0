/*
 * Takes one sample of battery level and foreground service time from a VitalsMonitor and publishes
 * it as a new VitalsState. A drop since the last stored level is recorded as a BatteryDrainEvent
 * in the monitor's bounded drain list, and the stored level and sample time move forward. Uptime
 * and the service percentage are then computed against the monitor's start time.
 */
package app.background;

import android.os.BatteryManager;
import android.os.SystemClock;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Takes one sample of battery and usage vitals and publishes it as the current state.
 */
public final class VitalsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VitalsMonitor this$0;

    public VitalsCollector(VitalsMonitor vitalsMonitor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = vitalsMonitor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VitalsMonitor vitalsMonitor = this.this$0;
        return new VitalsCollector(vitalsMonitor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VitalsCollector collector = (VitalsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        String tag = VitalsMonitor.logTag;
        VitalsMonitor vitalsMonitor = this.this$0;
        int batteryLevel = vitalsMonitor.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // A positive value means the level fell. A rise or no change records nothing and leaves
        // lastBatteryLevel as it was, so the next drop is measured from that stored level.
        int drain = vitalsMonitor.lastBatteryLevel - batteryLevel;
        if (drain > 0) {
            java.util.List drainEvents = vitalsMonitor.drainSamples;
            // The rate is the drop over the minutes since the level it is measured against was read
            // (the start of monitoring until a drop). For example, 50 to 48 in 4 minutes gives 0.5.
            long sampleTime = SystemClock.elapsedRealtime();
            long since = Math.max(vitalsMonitor.lastSampleTime, vitalsMonitor.monitoringStartTime);
            drainEvents.add(new BatteryDrainEvent(System.currentTimeMillis(), drain, drain / ((sampleTime - since) / 60000f)));
            // Keep only the latest 100 events.
            if (drainEvents.size() > 100) {
                drainEvents.remove(0);
            }
            vitalsMonitor.lastBatteryLevel = batteryLevel;
            vitalsMonitor.lastSampleTime = sampleTime;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptime = elapsedRealtime - vitalsMonitor.monitoringStartTime;
        long serviceStartTime = vitalsMonitor.foregroundServiceStartTime;
        long serviceDuration;
        // A positive start time means the service is running, so the current run is added to the
        // stored total. For example, a service started 30000 ms ago with 60000 ms already stored
        // gives 90000.
        if (serviceStartTime > 0L) {
            serviceDuration = elapsedRealtime - serviceStartTime + vitalsMonitor.foregroundServiceDurationMs;
        } else {
            serviceDuration = vitalsMonitor.foregroundServiceDurationMs;
        }
        // The scan numerator is 0, so scanPercentage is 0 either way; the uptime check keeps the
        // service ratio from dividing by zero. For example, 90000 ms of service over 180000 ms of
        // uptime gives a servicePercentage of 50.
        float scanPercentage = uptime > 0L ? (float) 0L / uptime * 100 : 0.0F;
        float servicePercentage = uptime > 0L ? (float) serviceDuration / uptime * 100 : 0.0F;
        // BLE scan duration, count and active flag are passed as 0, 0 and false. The service
        // counts as active when its start time is positive.
        VitalsState vitalsState = new VitalsState(batteryLevel, 0L, scanPercentage, serviceDuration, servicePercentage, 0, uptime, false, serviceStartTime > 0L);
        vitalsMonitor.vitalsState.setValue(vitalsState);
        return Unit.INSTANCE;
    }
}
