/*
 * Completed BLE state describing a failure by a failureType code and the history list, with
 * equality based on both values.
 */
package belmenix;

import com.google.android.gms.internal.ads.ej0;

import java.util.ArrayList;
import java.util.List;

public final class FailureState extends CompletedState {
    public final int failureType;
    /**
     * The constructor stores the caller's ArrayList reference, so later changes to that list show
     * up in equals, hashCode and toString.
     */
    public final List history;

    public FailureState(int failureType, ArrayList history) {
        ej0.r("failureType", failureType);
        this.failureType = failureType;
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureState)) {
            return false;
        }
        FailureState that = (FailureState) other;
        if (failureType != that.failureType) {
            return false;
        }
        if (!fc.i_2.e(history, that.history)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if the failureType mapping gives 1 and history is empty (list hash 1), the hash
        // is 1*31+1 = 32.
        int result = t.h_2.c(failureType) * 31;
        return history.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Failure(failureType=" + ej0.t(failureType) + ", history=" + history + ")";
    }
}
