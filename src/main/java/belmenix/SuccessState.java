/*
 * Completed BLE state for a successful run, carrying only the history list and compared by it.
 */
package belmenix;

import java.util.ArrayList;
import java.util.List;

public final class SuccessState extends CompletedState {
    public final List history;

    public SuccessState(ArrayList history) {
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState that = (SuccessState) other;
        if (!fc.i_2.e(history, that.history)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, so an empty history gives 1 and equal histories give
        // equal hashes.
        return history.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(history=" + history + ")";
    }
}
