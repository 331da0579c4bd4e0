package lowbattery

/**
 * A part of a device whose battery can run low: the low-battery check (SyrirelFlowStep tag 8)
 * lists the parts at or under 20 %, and the warning popup (LowBatteryWarningCoroutine) shows one
 * row for each.
 */
enum class BatteryComponent {
    LEFT_POD,
    RIGHT_POD,
    CASE,
}
