package app.lowbattery

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.device.DeviceEntry
import caselid.LidStatusDevice
import d5.DebugLog
import pc.v_2
import u2.KeyBuilder

/**
 * The monitor's window over other apps (SYSTEM_ALERT_WINDOW): the battery popup when a case lid
 * opens ([update], built by [popupBuilder]) and the low-battery warning
 * (LowBatteryWarningCoroutine fills [container] and adds [rootView]). Without the overlay
 * permission the window cannot be added; the failure is logged and reported, as the warning does.
 */
class LowBatteryPopup(
    context: Context,
    private val popupBuilder: PopupBuilder,
) : IntroDialog {

    @JvmField
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The view added to the window; its content goes into [container]. */
    @JvmField
    val rootView: FrameLayout = FrameLayout(context)

    @JvmField
    val container: ViewGroup = rootView

    @JvmField
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.BOTTOM }

    /** Shows the battery popup of [data] (the device whose case opened), replacing what is shown. */
    fun update(data: LidStatusDevice) {
        if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "update(device=${data.id})")
        try {
            dismiss()
            reset()
            val view: View = popupBuilder.createView(windowManager, rootView, data as DeviceEntry) {
                dismiss()
            }
            container.addView(view)
            windowManager.addView(rootView, layoutParams)
        } catch (e: Exception) {
            if (DebugLog.isEnabled()) DebugLog.log(5, TAG, "update() failed: ${v_2.d(e)}")
            v_2.m0(e)
        }
    }

    /** Removes the window if it is shown. */
    fun dismiss() {
        if (rootView.windowToken != null || rootView.parent != null) {
            if (DebugLog.isEnabled()) DebugLog.log(2, TAG, "dismiss()")
            try {
                windowManager.removeView(rootView)
            } catch (e: Exception) {
                if (DebugLog.isEnabled()) DebugLog.log(5, TAG, "dismiss() failed: $e")
            }
        }
    }

    /** Clears the content of the last popup. */
    fun reset() {
        container.removeAllViews()
    }

    /** The warning's close button. */
    override fun confirm() {
        dismiss()
    }

    /** A tap on the warning. */
    override fun close() {
        dismiss()
    }

    companion object {
        @JvmField
        val TAG: String = KeyBuilder.build("Monitor", "Popup")
    }
}
