package app.lowbattery;

/**
 * The screen that holds the Turning (tuning) tab and can switch to it: MainActivity. The
 * low-battery intro sheet asks its activity through this, so the sheet (and the app component that
 * provides IntroPopupController) compiles without MainActivity's class.
 */
public interface TurningTabHost {
    void showTurningTab();
}
