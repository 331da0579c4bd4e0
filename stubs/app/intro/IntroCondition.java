// Adapter for a merged static holder that the home list calls as app.intro.IntroCondition:
// formatBattery(level) writes a battery level 0..1 as a whole percentage ("85%"), "-" when the
// level is unknown (null).
package app.intro;

public final class IntroCondition {
    private IntroCondition() {
    }

    public static String formatBattery(Float level) {
        return level == null ? "-" : Math.round(level * 100f) + "%";
    }
}
