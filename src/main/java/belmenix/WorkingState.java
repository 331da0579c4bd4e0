/*
 * BLE state for a run in progress, holding a current step text and the history list, with equality
 * based on both values.
 */
package belmenix;

import java.util.List;

public final class WorkingState extends BleState {
    /**
     * The renderer shown here writes a fixed troubleshooting message and does not read this text.
     */
    public final String current;
    public final List history;

    /**
     * Initialize with current step and empty history
     */
    public WorkingState() {
        this("Starting...", vb.p_2.I);
    }

    public WorkingState(String current, List history) {
        fc.i_2.w("current", current);
        fc.i_2.w("history", history);
        this.current = current;
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkingState)) {
            return false;
        }
        WorkingState that = (WorkingState) other;
        if (!fc.i_2.e(current, that.current)) {
            return false;
        }
        if (!fc.i_2.e(history, that.history)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: current "a" (hash 97) with an empty history (hash 1) gives 97*31+1 = 3008.
        int result = current.hashCode() * 31;
        return history.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Working(current=" + current + ", history=" + history + ")";
    }
}
