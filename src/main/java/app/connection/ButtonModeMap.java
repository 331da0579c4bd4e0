/*
 * Maps each ConnectionMode ordinal to a fixed case number: MANUAL 1, AUTOMATIC 2, ALWAYS 3.
 * Unlisted ordinals stay 0.
 */
package app.connection;

import settings.ConnectionMode;

// Ordinal lookup table used by switches over ActivationMode.
public abstract class ButtonModeMap {
    public static final int[] $SwitchMap$app$settings$ActivationMode;

    static {
        int[] ordinals = new int[ConnectionMode.values().length];
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            ordinals[ConnectionMode.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            ordinals[ConnectionMode.AUTOMATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            ordinals[ConnectionMode.ALWAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$settings$ActivationMode = ordinals;
    }
}
