/*
 * Draws the home-screen widget for the main device reported by PodMonitor. onUpdate and
 * onAppWidgetOptionsChanged both hand their work to executeAsync. It keeps the broadcast alive
 * with goAsync, runs the block on the injected coroutine scope under a seven-second timeout, and
 * finishes the pending result in a finally block. updateWidget chooses a RemoteViews builder by
 * device type. An AirPodsDevice gets a battery layout, no device and any other device each get a
 * message layout. Every layout opens MainActivity on tap and reads its background, plus the
 * battery layout's tint, from the stored widget theme.
 */
package com.prinoto.syrirel.main.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import color.ColorResolver
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.base.WidgetUtilsKt.getWidgetBackground
import com.prinoto.syrirel.base.WidgetUtilsKt.getWidgetIconColor
import com.prinoto.syrirel.main.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import d5.DebugLog
import app.device.PodMonitor
import caselid.LidStatusDevice as ClosableDevice
import caselid.LidState
import app.airpods.AirPodsDevice
import app.device.BatteryUiHelper
import app.device.CaseDevice
import app.device.DeviceEntry
import app.device.ProDevice
import kotlinx.coroutines.CoroutineScope as AppStateManager
import u2.KeyBuilder
import java.time.Duration
import javax.inject.Inject

/**
 * Hilt injects the fields below through the generated Hilt_WidgetProvider base class.
 */
@AndroidEntryPoint
class WidgetProvider : Hilt_WidgetProvider() {

    @Inject
    lateinit var podMonitor: PodMonitor

    /**
     * Injected CoroutineScope (imported under the alias AppStateManager). executeAsync launches on
     * it so work can continue after the widget callback returns.
     */
    @Inject
    lateinit var appScope: AppStateManager

    companion object {
        /**
         * Tag for every DebugLog call in this class.
         */
        val TAG = KeyBuilder.build("Widget", "Provider")
    }

    /**
     * A suspend function, reached only through executeAsync, so it always runs inside the timed
     * coroutine.
     */
    private suspend fun updateWidget(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle? = null
    ) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "updateWidget(widgetId=$appWidgetId, options=$newOptions)")
        }

        val deviceEntry = podMonitor.getMainDevice()

        // Checks run in order. An AirPodsDevice gets the battery layout, null gets the no-device
        // message, and any other non-null DeviceEntry gets the unknown-device message.
        val views = when (deviceEntry) {
            is AirPodsDevice -> createPodDeviceLayout(context, deviceEntry)
            null -> createNoDeviceLayout(context)
            else -> createUnknownPodLayout(context, deviceEntry)
        }

        // Replaces the whole widget view for this id with the freshly built RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun createNoDeviceLayout(context: Context): RemoteViews {
        if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "createNoDeviceLayout(context=$context)")

        val views = RemoteViews(context.packageName, R.layout.widget_message_layout)
        val intent = Intent(context, MainActivity::class.java)
        // All three builders use request code 0 and the same explicit intent, so they share one
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes it in place. FLAG_IMMUTABLE is required
        // when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The theme is read fresh on every build, so a changed widget theme shows on the next
        // update.
        val themeValue = AppPreference(context).getThemeOfWidget()

        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        views.setImageViewResource(R.id.imgWidgetBackRound, getWidgetBackground(themeValue))
        views.setTextViewText(
            R.id.primary, context.getString(R.string.overview_no_device_label)
        )

        return views
    }

    /**
     * Same message layout and tap action as the no-device case. Only the label text differs.
     */
    private fun createUnknownPodLayout(context: Context, podDevice: DeviceEntry): RemoteViews {
        if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "createUnknownPodLayout(context=$context, podDevice=$podDevice)")

        val views = RemoteViews(context.packageName, R.layout.widget_message_layout)
        val intent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        val pref = AppPreference(context)
        val themeValue = pref.getThemeOfWidget()
        views.setImageViewResource(R.id.imgWidgetBackRound, getWidgetBackground(themeValue))
        views.setTextViewText(
            R.id.primary, context.getString(com.prinoto.airpodhub.common.R.string.pods_unknown_label)
        )
        return views
    }

    /**
     * RemoteViews cannot hold custom views. Each icon is drawn by a throwaway ImageView, tinted
     * with iconColor, turned into a bitmap, and sent with setImageViewBitmap. Labels fall back to
     * defaultString when their text is null.
     */
    private fun createPodDeviceLayout(context: Context, podDevice: AirPodsDevice): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_pod_dual_layout)
        val intent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val themeValue = AppPreference(context).getThemeOfWidget()

        // getDimension returns pixels as a float, and toInt truncates; for example, 52.5 becomes
        // 52. Every icon bitmap is this size on both sides.
        val iconSize = (context.resources.getDimension(R.dimen.x20dp)).toInt()
        val defaultString =
            context.getString(com.prinoto.airpodhub.common.R.string.general_value_not_available_label)
        // The theme gives a color resource, resolved here to a color int. The same value tints
        // every icon and label.
        val iconColor = ColorResolver.resolve(context, getWidgetIconColor(themeValue))

        views.setImageViewResource(R.id.imgWidgetBackRound, getWidgetBackground(themeValue))
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        views.setTextViewText(R.id.headphones_label, podDevice.displayName(context) ?: defaultString)
        views.setTextViewText(
            R.id.pod_signal_level, BatteryUiHelper.signalText(podDevice) ?: defaultString
        )
        views.setTextColor(R.id.pod_signal_level, iconColor)
        views.setTextColor(R.id.headphones_label, iconColor)


        // measure and layout must run before viewToBitmap, which reads the view's current width
        // and height. An unlaid-out view reports 0, and Bitmap.createBitmap throws for a zero
        // size.
        views.setImageViewBitmap(R.id.pod_symbol_icon, ImageView(context).apply {
            measure(View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY))
            layout(0, 0, iconSize, iconSize)
            setImageResource(R.drawable.ic_syrirel)
            setColorFilter(iconColor)
        }.let { viewToBitmap(it) })

        views.setImageViewBitmap(R.id.pod_left_icon, ImageView(context).apply {
            measure(View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY))
            layout(0, 0, iconSize, iconSize)
            setImageResource(podDevice.leftIconRes())
            setColorFilter(iconColor)
        }.let { viewToBitmap(it) })


        views.setTextViewText(
            R.id.pod_left_label,
            BatteryUiHelper.leftLabel(context, podDevice)
        )
        // The charging marker shows only for a ProDevice whose left side is charging. Any other
        // AirPodsDevice always gets GONE.
        views.setViewVisibility(
            R.id.pod_left_charging, if (podDevice is ProDevice && podDevice.isLeftCharging()) View.VISIBLE else View.GONE
        )
        views.setTextColor(R.id.pod_left_label, iconColor)

        // The case icon and lid label are set only when the device also implements LidStatusDevice
        // (imported as ClosableDevice). Otherwise this builder leaves those views as the layout
        // defines them.
        val lidDevice = podDevice as? ClosableDevice

        if (lidDevice != null) {
            views.setImageViewBitmap(R.id.pod_case_icon, ImageView(context).apply {
                measure(View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY))
                layout(0, 0, iconSize, iconSize)
                // LidState.OPEN selects openIconRes; every other state selects closedIconRes.
                setImageResource(
                    if (lidDevice.lidState() == LidState.OPEN) lidDevice.openIconRes() else lidDevice.closedIconRes()

                )
                setColorFilter(iconColor)
            }.let { viewToBitmap(it) })
            views.setTextViewText(
                R.id.pod_case_label, lidDevice.lidState().label
            )
            views.setTextColor(R.id.pod_case_label, iconColor)
        }

        // The text falls back to defaultString when the device is not a CaseDevice or
        // caseBatteryText returns null.
        val caseDevice = podDevice as? CaseDevice
        views.setTextViewText(
            R.id.pod_case_battery_label,
            caseDevice?.let { BatteryUiHelper.caseBatteryText(it, context) }
                ?: defaultString
        )
        views.setTextColor(R.id.pod_case_battery_label, iconColor)


        views.setImageViewBitmap(R.id.pod_right_icon, ImageView(context).apply {
            measure(View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY))
            layout(0, 0, iconSize, iconSize)
            setImageResource(podDevice.rightIconRes())
            setColorFilter(iconColor)
        }.let { viewToBitmap(it) })


        views.setTextViewText(
            R.id.pod_right_label, BatteryUiHelper.rightLabel(context, podDevice)
        )
        views.setTextColor(R.id.pod_right_label, iconColor)
        // Mirrors the left side: visible only for a ProDevice whose right side is charging.
        views.setViewVisibility(R.id.pod_right_charging, if (podDevice is ProDevice && podDevice.isRightCharging()) View.VISIBLE else View.GONE
        )

        return views
    }

    /**
     * goAsync returns a PendingResult that keeps this broadcast alive after the callback returns.
     * finish() must run exactly once, so it sits in finally and covers success, timeout and
     * failure. A timeout throws TimeoutCancellationException, a CancellationException, so it is
     * logged as cancelled. Any other Throwable is logged at level 8 and swallowed.
     */
    private fun executeAsync(tag: String, block: suspend () -> Unit) {
        val timeout = Duration.ofSeconds(7)
        // Used only for the elapsed milliseconds in the finishing log.
        val enterTime = System.currentTimeMillis()
        val asyncBarrier = goAsync()

        if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($tag) starting asyncBarrier=$asyncBarrier ")

        appScope.launch {
            try {
                if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($block) starting")

                withTimeout(timeout.toMillis()) {
                    block.invoke()
                }

                if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($block = $tag) completed")
            } catch (ce: CancellationException) {
                if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($tag) cancelled, ex=$ce")
            } catch (t: Throwable) {
                if (DebugLog.isEnabled()) DebugLog.log(
                    8, TAG, "executeAsync($tag) failed asyncBarrier=$asyncBarrier, exception=$t"
                )
            } finally {
                try {
                    if (DebugLog.isEnabled()) DebugLog.log(
                        1,
                        TAG,
                        "executeAsync($tag) finishing asyncBarrier=$asyncBarrier ${System.currentTimeMillis() - enterTime}"
                    )

                    // Releases the broadcast. A failure here is only logged, so it cannot escape
                    // the coroutine.
                    asyncBarrier.finish()
                    if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($tag) finished")
                } catch (e: Exception) {
                    if (DebugLog.isEnabled()) DebugLog.log(
                        8, TAG, "executeAsync($tag) finish asyncBarrier=$asyncBarrier failed: $e"
                    )
                }
            }
        }

        // The method returns without waiting for the launched coroutine.
        if (DebugLog.isEnabled()) DebugLog.log(1, TAG, "executeAsync($block) leaving")
    }

    /**
     * Relies on the caller having laid the view out at its final size. It measures again at that
     * same size and draws into an ARGB_8888 bitmap. Example: a 40 px icon gives a 40×40 bitmap of
     * 40·40·4 = 6400 bytes.
     */
    private fun viewToBitmap(view: ImageView): Bitmap {
        val width = view.width
        val height = view.height

        // Measure and layout the view
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Create a bitmap and canvas
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Every id is updated in turn inside one coroutine under a single seven-second timeout. If
     * time runs out mid-loop, the remaining ids are not updated this round.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, TAG, "onUpdate(appWidgetIds=${appWidgetIds.contentToString()})")
        }

        executeAsync("onUpdate") {
            appWidgetIds.forEach { appWidgetId ->
                updateWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Rebuilds only this widget through the same updateWidget path, under its own executeAsync
     * timeout.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(
                2, TAG, "onAppWidgetOptionsChanged(appWidgetId=$appWidgetId, newOptions=$newOptions)"
            )
        }

        executeAsync("onAppWidgetOptionsChanged") {
            updateWidget(context, appWidgetManager, appWidgetId, newOptions)
        }
    }
}
