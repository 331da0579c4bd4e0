package app.monitor;

import app.mode.PodMode;

public abstract class PodModeMap {
    public static final int[] $SwitchMap$app$mode$PodMode;

    static {
        // Indexed by PodMode ordinal, with values 1 to 3 as switch labels. A constant missing at
        // runtime leaves 0, which matches no case.
        final int[] modes = new int[PodMode.values().length];
        try {
            modes[PodMode.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[PodMode.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[PodMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$mode$PodMode = modes;
    }
}
