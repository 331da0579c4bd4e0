package com.prinoto.syrirel.monitor.core.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import a6.PodCoordinator
import app.airpods.AirPodsDevice
import app.background.VitalsMonitor
import app.bluetooth.BluetoothManager2
import app.bluetooth.ProfileProxyConnector
import app.device.BatteryUiHelper
import app.device.DeviceEntry
import app.device.PodMonitor
import app.di.AppComponent
import app.lowbattery.LowBatteryMonitor
import app.lowbattery.LowBatteryPopup
import app.monitor.ErrorHandlerCoroutine
import app.monitor.LazyServiceProvider
import app.monitor.LowBatteryWarningCoroutine
import app.monitor.PopupVisibilityCoroutine
import app.syrirel.flow.SyrirelFlowStep
import caselid.LidState
import caselid.LidStatusDevice
import casepopup.CasePopupMonitor
import casepopup.LidPopupEvent
import casepopup.ShowLidPopup
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.AppPreference
import d5.DebugLog
import devicestate.DeviceStatus
import devicestate.WearStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import lowbattery.LowBatteryState
import q5.GeneralSettings
import settings.ConnectionMode
import tuning.listeners.NotificationStyle
import u2.KeyBuilder

/**
 * The background monitor, enqueued as unique work by StartMonitorCoroutine (from
 * BluetoothEventReceiver on a Bluetooth connect, or from the home screen). While the monitor mode
 * allows it (ALWAYS, or AUTOMATIC with an audio device connected; MANUAL never: "MonitorMode
 * Flow") it follows the main device from PodMonitor and runs the reactions that ErrorHandlerCoroutine
 * names, each caught and logged on its own:
 * - "Pod Flow": the status notification (icon and style from the Tuning Notification page);
 * - popUpReaction: the battery popup over other apps when the case lid opens, hidden when it
 *   closes (SyrirelFlowStep tag 9 with CasePopupMonitor; Tuning Popup page: show popup, delay);
 * - lowBatteryReaction: the low-battery warning and its sound (SyrirelFlowStep tag 8 with
 *   LowBatteryMonitor, LowBatteryWarningCoroutine; Tuning Others page: warning, interval, sound);
 * - playPause: a media play key when the pods go into use, pause when they leave it (Tuning Others
 *   page: auto play, auto pause, single pod);
 * - autoConnect: when the case opens and the preferred device is not connected, Android is asked
 *   to connect it (SyrirelFlowStep tag 7; Tuning Others page: auto connect).
 * The reactions' own rules are the code's (SyrirelFlowStep, the coroutines of app.monitor); how
 * they are wired here is written from them, the worker itself not being in the first commit.
 */
class MonitorWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /** Where the worker's dependencies are looked up: the application's component. */
    @JvmField
    val componentSource: Context = context.applicationContext

    /** The component, through the worker's entry point (LazyServiceProvider id 0). */
    @Suppress("UNCHECKED_CAST")
    private val entryPoint: Lazy<Any?> = lazy(LazyServiceProvider(this, 0) as () -> Any?)

    /** The vitals monitor, or null when it cannot be had (LazyServiceProvider id 1). */
    @Suppress("UNCHECKED_CAST")
    private val vitalsMonitor: Lazy<Any?> = lazy(LazyServiceProvider(this, 1) as () -> Any?)

    /** The window over other apps for the lid popup and the low-battery warning. */
    lateinit var lowBatteryPopup: LowBatteryPopup

    override suspend fun doWork(): Result {
        val component = entryPoint.value as AppComponent
        val podMonitor = component.podMonitorProvider.get() as PodMonitor
        val settings = component.generalSettingsProvider.get() as GeneralSettings
        val bluetooth = component.bluetoothManager2Provider.get() as BluetoothManager2
        val appPreference = component.appPreferenceProvider.get() as AppPreference
        val lowBatteryMonitor = component.lowBatteryMonitorProvider.get() as LowBatteryMonitor
        val coordinator = component.podCoordinatorProvider.get() as PodCoordinator
        val casePopupMonitor = CasePopupMonitor(appPreference)
        lowBatteryPopup = LowBatteryPopup(applicationContext, lowBatteryMonitor.popupBuilder)
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "doWork()")
        }
        createChannel()
        try {
            setForeground(ForegroundInfo(NOTIFICATION_ID, buildNotification(null, appPreference)))
            (vitalsMonitor.value as VitalsMonitor?)?.foregroundServiceStartTime = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            // Without foreground rights the work still runs, with a plain notification.
            if (DebugLog.isEnabled()) {
                DebugLog.log(4, TAG, "setForeground failed: $e")
            }
            notify(buildNotification(null, appPreference))
        }
        try {
            coroutineScope {
                // (previous, current) main device; null while there is none.
                val statuses: Flow<Pair<DeviceStatus?, DeviceStatus?>> = podMonitor.mainDevice
                    .map { it as? DeviceStatus }
                    .runningFold(Pair<DeviceStatus?, DeviceStatus?>(null, null)) { pair, next -> Pair(pair.second, next) }
                    .drop(1)

                val reactions = listOf(
                    podMonitor.mainDevice
                        .onEach { device -> notify(buildNotification(device, appPreference)) }
                        .catch(handler(5))
                        .launchIn(this),
                    popUpReaction(statuses, casePopupMonitor, appPreference).launchIn(this),
                    lowBatteryReaction(statuses, lowBatteryMonitor, appPreference).launchIn(this),
                    playPause(statuses, coordinator, appPreference).launchIn(this),
                    autoConnect(statuses, bluetooth, settings, appPreference).launchIn(this),
                )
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
                    .catch(handler(4))
                    .firstOrNull { keep -> keep == false }
                reactions.forEach { it.cancel() }
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { lowBatteryPopup.dismiss() }
            (vitalsMonitor.value as VitalsMonitor?)?.recordForegroundServiceStop()
            notificationManager().cancel(NOTIFICATION_ID)
        }
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "Monitor stopped")
        }
        return Result.success()
    }

    /** The failure handler of reaction [id] (ErrorHandlerCoroutine: logs and goes on). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> handler(id: Int): suspend FlowCollector<T>.(Throwable) -> Unit =
        ErrorHandlerCoroutine(id, null) as suspend FlowCollector<T>.(Throwable) -> Unit

    /** Runs the first commit's suspend lambda [block] on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun onMain(block: Any) {
        withContext(Dispatchers.Main, block as suspend CoroutineScope.() -> Unit)
    }

    /** Lid opened: show the popup (when the Tuning Popup page allows it); lid closed: hide it. */
    private fun popUpReaction(
        statuses: Flow<Pair<DeviceStatus?, DeviceStatus?>>,
        casePopupMonitor: CasePopupMonitor,
        appPreference: AppPreference,
    ): Flow<Any?> = flow<Any?> { statuses.collect(SyrirelFlowStep(this, 9, casePopupMonitor)) }
        .onEach { event ->
            if (event is ShowLidPopup && !appPreference.isShowPopup) {
                if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "popUpReaction: popup is off")
            } else {
                onMain(PopupVisibilityCoroutine(event as LidPopupEvent, this, null))
            }
        }
        .catch(handler(0))

    /** Low battery: the warning popup, then its sound when the Tuning Others page asks for one. */
    private fun lowBatteryReaction(
        statuses: Flow<Pair<DeviceStatus?, DeviceStatus?>>,
        lowBatteryMonitor: LowBatteryMonitor,
        appPreference: AppPreference,
    ): Flow<Any?> = flow<Any?> {
        statuses.collect { pair ->
            if (appPreference.isShowLowBattery) {
                SyrirelFlowStep(this, 8, lowBatteryMonitor).emit(pair)
            }
        }
    }
        .onEach { warning ->
            onMain(LowBatteryWarningCoroutine(warning as LowBatteryState, this, null))
            if (appPreference.lowBatteryPlaySound) {
                withContext(Dispatchers.Main) {
                    lowBatteryMonitor.soundPlayer.playSound(appPreference.lowBatterySoundUri)
                }
            }
        }
        .catch(handler(1))

    /**
     * The same device going into use sends play (auto play), leaving use sends pause (auto pause).
     * In use: both pods in the ears, or either one with the single pod setting on.
     */
    private fun playPause(
        statuses: Flow<Pair<DeviceStatus?, DeviceStatus?>>,
        coordinator: PodCoordinator,
        appPreference: AppPreference,
    ): Flow<Any?> = statuses
        .onEach { (prev, next) ->
            if (prev is WearStatus && next is WearStatus && prev.id == next.id) {
                val single = appPreference.singlePodMode
                val wasInUse = inUse(prev, single)
                val isInUse = inUse(next, single)
                if (!wasInUse && isInUse && appPreference.autoPlay) {
                    if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "playPause: play")
                    coordinator.mediaKeyController.sendKeyPress(KeyEvent.KEYCODE_MEDIA_PLAY)
                } else if (wasInUse && !isInUse && appPreference.autoPause) {
                    if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "playPause: pause")
                    coordinator.mediaKeyController.sendKeyPress(KeyEvent.KEYCODE_MEDIA_PAUSE)
                }
            }
        }
        .catch(handler(2))

    private fun inUse(status: WearStatus, single: Boolean): Boolean =
        if (single) status.isLeftInUse || status.isRightInUse else status.isLeftInUse && status.isRightInUse

    /**
     * The case of the main device opened while the preferred device of the general settings (its
     * address, "for auto-connect") is not connected on A2DP: Android is asked to connect it over
     * the headset profile (auto connect on).
     */
    private fun autoConnect(
        statuses: Flow<Pair<DeviceStatus?, DeviceStatus?>>,
        bluetooth: BluetoothManager2,
        settings: GeneralSettings,
        appPreference: AppPreference,
    ): Flow<Any?> = statuses
        .onEach { (prev, next) ->
            val opened = next is LidStatusDevice && next.lidState == LidState.OPEN &&
                (prev as? LidStatusDevice)?.lidState != LidState.OPEN
            val address = settings.preferredDevice.get()
            if (opened && appPreference.autoConnect && address != null) {
                val connected = BluetoothManager2.connectedDevices(bluetooth).first()
                if (connected.none { it.address == address }) {
                    val device = bluetooth.getAdapter()?.getRemoteDevice(address)
                    if (device != null) {
                        val done = flow<Any?> {
                            channelFlow<Any?> { ProfileProxyConnector(BluetoothProfile.HEADSET, bluetooth).run(this) }
                                .take(1)
                                .collect(SyrirelFlowStep(this, 7, device))
                        }.first()
                        if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "autoConnect($address): $done")
                    }
                }
            }
        }
        .catch(handler(3))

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

    private fun notify(notification: Notification) {
        try {
            notificationManager().notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(4, TAG, "Notification not allowed: $e")
            }
        }
    }

    /**
     * The main device's name and battery levels, or the no-device label, in the icon and style
     * picked on the Tuning Notification page, drawn as its preview draws them
     * (TuningNotificationFragment.applyNotificationStyle): STYLE_1 and STYLE_3 light on dark,
     * STYLE_2 dark on light; STYLE_3 puts the device name in the title and "title:levels" below.
     */
    private fun buildNotification(device: DeviceEntry?, appPreference: AppPreference): Notification {
        val context = applicationContext
        val levels = when (device) {
            null -> context.getString(R.string.overview_no_device_label)
            is AirPodsDevice -> listOfNotNull(
                context.getString(R.string.left_pod) + " " + BatteryUiHelper.leftLabel(context, device),
                context.getString(R.string.right_pod) + " " + BatteryUiHelper.rightLabel(context, device),
                BatteryUiHelper.caseBatteryText(device, context)?.let { context.getString(R.string.case_label) + " " + it },
            ).joinToString(" · ")
            else -> context.getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label)
        }
        val statusTitle = context.getString(R.string.notification_channel_device_status_label)
        val name = (device as? AirPodsDevice)?.getDisplayName(context) ?: statusTitle
        val style = appPreference.selectedNotificationStyle
        val title = name
        val text = if (style == NotificationStyle.STYLE_3) "$statusTitle:$levels" else levels
        val dark = style == NotificationStyle.STYLE_2
        val views = RemoteViews(
            context.packageName,
            if (device is AirPodsDevice) R.layout.monitor_notification_dual_pods_small
            else R.layout.monitor_notification_unknown_device_small,
        )
        val iconRes = appPreference.selectedNotificationIcon.resId
        val iconColor = ContextCompat.getColor(context, if (dark) R.color.c_1d1c39 else R.color.white)
        val textColor = ContextCompat.getColor(context, if (dark) R.color.c_191a1a else R.color.white)
        views.setInt(
            R.id.notificationPreviewContainer, "setBackgroundResource",
            if (dark) R.drawable.bg_notification_style_2 else R.drawable.bg_notification_style_1,
        )
        views.setImageViewResource(R.id.imgNotificationIcon, iconRes)
        views.setInt(R.id.imgNotificationIcon, "setColorFilter", iconColor)
        views.setTextViewText(R.id.txtNotificationTitle, title)
        views.setTextColor(R.id.txtNotificationTitle, textColor)
        views.setTextViewText(R.id.txtNotificationContent, text)
        views.setTextColor(R.id.txtNotificationContent, textColor)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .setContentText(text)
            .setCustomContentView(views)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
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
