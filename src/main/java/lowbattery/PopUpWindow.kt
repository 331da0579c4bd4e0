package lowbattery

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import app.device.DeviceEntry
import app.lowbattery.PopupBuilder

/**
 * The battery popup the home screen shows over other apps once the overlay permission is granted
 * (HomeViewModel.onPermissionChanged -> ScanStateJob: `show(device)`, then `callback` is set).
 * The view comes from [PopupBuilder.createView]; its close button removes the window and then runs
 * [callback].
 */
class PopUpWindow(context: Context, private val popupBuilder: PopupBuilder) {

    /** Runs after the popup was closed. */
    @JvmField
    var callback: Function0<*>? = null

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val container = FrameLayout(context)
    private var added = false

    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.BOTTOM }

    /** Shows [device]'s popup, replacing one that is still on screen. */
    fun show(device: DeviceEntry) {
        dismiss()
        val view = popupBuilder.createView(windowManager, container, device) {
            dismiss()
            callback?.invoke()
        }
        container.removeAllViews()
        container.addView(view)
        windowManager.addView(container, layoutParams)
        added = true
    }

    fun dismiss() {
        if (added) {
            added = false
            windowManager.removeView(container)
        }
    }
}
