/*
 * Defines eighteen shared zero-argument function objects, told apart by an index. Their invoke
 * returns Unit, null, or a fixed label string chosen by getLabel. Callers use the static
 * constants, and invoke passes to getLabel for every index except the few it answers itself.
 */
package app.main.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReactionKey extends Lambda implements Function0 {
    /**
     * Each constant's index equals its position in this list, and both switch statements dispatch
     * on that value.
     */
    public static final ReactionKey NONE = new ReactionKey(0);
    public static final ReactionKey RESERVED_1 = new ReactionKey(1);
    public static final ReactionKey LOW_BATTERY_REACTION = new ReactionKey(2);
    public static final ReactionKey PLAY_PAUSE = new ReactionKey(3);
    public static final ReactionKey AUTO_CONNECT = new ReactionKey(4);
    public static final ReactionKey MONITOR_MODE = new ReactionKey(5);
    public static final ReactionKey POP_UP_REACTION = new ReactionKey(6);
    public static final ReactionKey POD_MONITOR = new ReactionKey(7);
    public static final ReactionKey RESERVED_8 = new ReactionKey(8);
    public static final ReactionKey LAUNCH_IN_VIEW_MODEL = new ReactionKey(9);
    public static final ReactionKey MAIN_DEVICE = new ReactionKey(10);
    public static final ReactionKey MONITOR_11 = new ReactionKey(11);
    public static final ReactionKey MONITOR_12 = new ReactionKey(12);
    public static final ReactionKey MONITOR_13 = new ReactionKey(13);
    public static final ReactionKey MONITOR_14 = new ReactionKey(14);
    public static final ReactionKey NULL_RESULT = new ReactionKey(15);
    public static final ReactionKey REMOVE_PARAMETERS = new ReactionKey(16);
    public static final ReactionKey CLEAR_PARAMETERS = new ReactionKey(17);
    public final int index;

    /**
     * The constructor is public, so indices above 17 or below 0 can be created; both switches send
     * them to their default branches.
     */
    public ReactionKey(int i) {
        super(0);
        index = i;
    }

    /**
     * Indices without their own case (0, 1, 8, 15, 17 and any out-of-range value) all fall to the
     * default and get the clear-parameter-stack text.
     */
    public final String getLabel() {
        switch (index) {
            case 2:
                return "lowBatteryReaction";
            case 3:
                return "playPause";
            case 4:
                return "autoConnect";
            case 5:
                return "MonitorMode";
            case 6:
                return "popUpReaction";
            case 7:
                return "PodMonitor";
            case 9:
                return "launchInViewModel()";
            case 10:
                return "mainDevice";
            // Four indices share one label, so the label alone cannot tell MONITOR_11 through
            // MONITOR_14 apart.
            case 11:
            case 12:
            case 13:
            case 14:
                return "monitor";
            case 16:
                // The leading bar is part of the returned text, just as the trailing parentheses
                // are part of the index 9 label.
                return "| remove parameters from stack";
            default:
                return "| clear parameter stack";
        }
    }

    /**
     * Returns Unit for 0, 1 and 8, null for 15, and the getLabel string otherwise. For example,
     * PLAY_PAUSE.invoke() yields playPause, and CLEAR_PARAMETERS (17) reaches the default and
     * yields the clear-parameter-stack text.
     */
    @Override
    public final Object invoke() {
        Object label = Unit.INSTANCE;
        switch (index) {
            case 0:
            case 1:
            case 8:
                return label;
            case 2:
                label = getLabel();
                return label;
            case 3:
                return getLabel();
            case 4:
                return getLabel();
            case 5:
                return getLabel();
            case 6:
                return getLabel();
            case 7:
                return getLabel();
            case 9:
                label = getLabel();
                return label;
            case 10:
                return getLabel();
            case 11:
                return getLabel();
            case 12:
                return getLabel();
            case 13:
                return getLabel();
            case 14:
                return getLabel();
            // NULL_RESULT is the only index that returns null, so code that uses the result must
            // allow for it.
            case 15:
                return null;
            case 16:
                return getLabel();
            default:
                return getLabel();
        }
    }
}
