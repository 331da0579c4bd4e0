package app.device

import android.content.Context
import android.widget.ImageView
import app.airpods.AirPodsDevice
import com.prinoto.airpodhub.common.R

/** Texts for a device's battery and signal, as the widget and the popup show them. */
object BatteryUiHelper {
    /** A level 0..1 as "NN%", the not-available label when unknown. */
    @JvmStatic
    fun percentText(context: Context, level: Float?): String =
        if (level == null) context.getString(R.string.general_value_not_available_label)
        else "${(level * 100).toInt()}%"

    /** The averaged signal strength, e.g. "-61 dBm". */
    @JvmStatic
    fun signalText(device: DeviceEntry): String? = "${device.rssiAverage} dBm"

    @JvmStatic
    fun leftLabel(context: Context, device: AirPodsDevice): String = percentText(context, device.leftPercentage)

    @JvmStatic
    fun rightLabel(context: Context, device: AirPodsDevice): String = percentText(context, device.rightPercentage)

    @JvmStatic
    fun leftBatteryText(context: Context, device: AirPodsDevice): String = leftLabel(context, device)

    @JvmStatic
    fun rightBatteryText(context: Context, device: AirPodsDevice): String = rightLabel(context, device)

    /** The battery icon with the level (0..1, as image level 0..100) and charging shown. */
    @JvmStatic
    fun bindBatteryIcon(view: ImageView, level: Float?, charging: Boolean) {
        view.setImageResource(com.prinoto.syrirel.R.drawable.ic_battery)
        view.setImageLevel(if (level == null) 0 else (level * 100).toInt())
        view.isActivated = charging
    }

    @JvmStatic
    fun headphonesBatteryText(device: HeadphonesDevice, context: Context): String =
        percentText(context, device.headphonesBattery)

    /** The case level, null when the case reports none. */
    @JvmStatic
    fun caseBatteryText(device: CaseDevice, context: Context): String? =
        device.caseLevel()?.let { percentText(context, it) }

    // The home list's cards (HomeItemBinder) call these under their own names.
    @JvmStatic
    fun getSignalText(device: DeviceEntry): String? = signalText(device)

    @JvmStatic
    fun getSignalIcon(device: DeviceEntry): Int = com.prinoto.syrirel.R.drawable.ic_signal

    @JvmStatic
    fun setBatteryIcon(view: ImageView, level: Float?, charging: Boolean) = bindBatteryIcon(view, level, charging)

    @JvmStatic
    fun getLeftBatteryText(context: Context, device: AirPodsDevice): String = leftBatteryText(context, device)

    @JvmStatic
    fun getRightBatteryText(context: Context, device: AirPodsDevice): String = rightBatteryText(context, device)

    @JvmStatic
    fun getCaseBatteryText(device: CaseDevice, context: Context): String? = caseBatteryText(device, context)

    @JvmStatic
    fun getBatteryText(device: HeadphonesDevice, context: Context): String = headphonesBatteryText(device, context)
}
