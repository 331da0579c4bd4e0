/*
 * Maps each ConnectionMode ordinal to a small switch index: MANUAL to 1, ALWAYS to 2, AUTOMATIC to
 * 3, and any other constant stays 0.
 */
package app.monitor;

import settings.ConnectionMode;

public abstract class PodModeMap {
    public static final int[] $SwitchMap$app$mode$PodMode;

    static {
        final int[] modes = new int[ConnectionMode.values().length];
        try {
            // A NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0
            // instead of failing class initialisation.
            modes[ConnectionMode.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[ConnectionMode.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[ConnectionMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$mode$PodMode = modes;
    }
}
