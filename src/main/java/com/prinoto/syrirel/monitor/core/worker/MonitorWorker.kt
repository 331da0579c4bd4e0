package com.prinoto.syrirel.monitor.core.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.airpods.AirPodsDevice
import app.bluetooth.BluetoothManager2
import app.device.BatteryUiHelper
import app.device.DeviceEntry
import app.device.PodMonitor
import app.di.AppComponent
import com.prinoto.syrirel.R
import d5.DebugLog
import hiltsupport.ComponentUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.coroutineScope
import q5.GeneralSettings
import settings.ConnectionMode
import u2.KeyBuilder

/**
 * The background monitor, enqueued as unique work by StartMonitorCoroutine. While the monitor
 * mode allows it (ALWAYS, or AUTOMATIC with an audio device connected; MANUAL never), it keeps
 * the pod monitor running and shows the main device's battery in the status notification
 * ("Pod Flow"); it ends when the mode no longer allows it ("MonitorMode Flow").
 */
class MonitorWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /** Where the worker's dependencies are looked up: the application's component. */
    val componentSource: Context get() = applicationContext

    override suspend fun doWork(): Result {
        val component = ComponentUtils.entryPoint(componentSource) as AppComponent
        val podMonitor = component.podMonitorProvider.get() as PodMonitor
        val settings = component.generalSettingsProvider.get() as GeneralSettings
        val bluetooth = component.bluetoothManager2Provider.get() as BluetoothManager2
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "doWork()")
        }
        createChannel()
        try {
            setForeground(ForegroundInfo(NOTIFICATION_ID, buildNotification(null)))
        } catch (e: Exception) {
            // Without foreground rights the work still runs, with a plain notification.
            if (DebugLog.isEnabled()) {
                DebugLog.log(4, TAG, "setForeground failed: $e")
            }
        }
        coroutineScope {
            val pods = podMonitor.mainDevice
                .onEach { device -> notify(buildNotification(device)) }
                .launchIn(this)
            combine(settings.connectionMode.flow, BluetoothManager2.connectedDevices(bluetooth)) { mode, devices ->
                when (mode) {
                    ConnectionMode.MANUAL -> false
                    ConnectionMode.AUTOMATIC -> devices.isNotEmpty()
                    ConnectionMode.ALWAYS -> true
                }
            }
                .distinctUntilChanged()
                .onEach { keep ->
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, TAG, "MonitorMode Flow: keep running = $keep")
                    }
                }
                .first { keep -> !keep }
            pods.cancel()
        }
        notificationManager().cancel(NOTIFICATION_ID)
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "Monitor stopped")
        }
        return Result.success()
    }

    private fun notificationManager(): NotificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            val name = applicationContext.getString(R.string.notification_channel_device_status_label)
            notificationManager().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW),
            )
        }
    }

    private fun notify(notification: android.app.Notification) {
        try {
            notificationManager().notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(4, TAG, "Notification not allowed: $e")
            }
        }
    }

    /** The main device's name and battery levels, or the no-device label. */
    private fun buildNotification(device: DeviceEntry?): android.app.Notification {
        val context = applicationContext
        val text = when (device) {
            null -> context.getString(R.string.overview_no_device_label)
            is AirPodsDevice -> listOfNotNull(
                "L " + BatteryUiHelper.leftLabel(context, device),
                "R " + BatteryUiHelper.rightLabel(context, device),
                BatteryUiHelper.caseBatteryText(device, context)?.let { "Case $it" },
            ).joinToString(" · ")
            else -> context.getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label)
        }
        val title = (device as? AirPodsDevice)?.getDisplayName(context)
            ?: context.getString(R.string.notification_channel_device_status_label)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_syrirel)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Monitor", "Worker")

        const val CHANNEL_ID = "device_status"
        const val NOTIFICATION_ID = 1001
    }
}
