package app.lowbattery;

/**
 * A popup with a confirm and a close action, as IntroDialogClickListener calls them (mode 1
 * confirm, any other mode close). The monitor's low-battery warning (LowBatteryPopup) is one.
 */
public interface IntroDialog {
    void confirm();

    void close();
}
