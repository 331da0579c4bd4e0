/*
 * Comparator with two behaviors picked by mode; the types of its comparator and reference fields
 * change with the mode. Mode 0 orders DeviceEntry values by a wrapped Comparator and falls back to
 * an age bucket measured against an Instant reference. Any other mode orders measurement nodes: it
 * puts r instances after the rest and otherwise uses either the nodes' h() results or a callback's
 * numeric answer.
 */
package app.device;

import app.device.DeviceEntry;

import com.google.android.gms.internal.ads.wv0;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;

public final class TimeAwareComparator implements Comparator {
    public final int mode;

    public final Object comparator;
    public final Object reference;

    public TimeAwareComparator(Object comparator, int mode, Object reference) {
        this.mode = mode;
        this.comparator = comparator;
        this.reference = reference;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Object reference = this.reference;
        Object comparator = this.comparator;
        switch (mode) {
            // For mode 0, reference must be an Instant and comparator a Comparator, otherwise the
            // casts throw ClassCastException.
            case 0:
                int result = ((Comparator) comparator).compare(first, second);
                // ties are ordered by age in 3-second steps, anything under 5 seconds counts as fresh
                if (result == 0) {
                    Instant firstTime = ((DeviceEntry) first).getTimestamp();
                    Instant referenceTime = (Instant) reference;
                    // Age is the reference time minus the entry time in whole seconds. An entry
                    // newer than the reference gets a negative age, which falls below 5 and lands
                    // in bucket 0.
                    long seconds = Duration.between(firstTime, referenceTime).getSeconds();
                    // Worked buckets: ages 0 to 4 give 0, 5 gives 1, 6 to 8 give 2 and 9 gives 3;
                    // ages 3 and 4 stay at 0 instead of 1.
                    Long l1 = seconds < 5L
                            ? Long.valueOf(0L) : Long.valueOf(seconds / 3L);

                    long seconds2 = Duration.between(((DeviceEntry) second).getTimestamp(), referenceTime).getSeconds();
                    Long l2 = seconds2 < 5L
                            ? Long.valueOf(0L) : Long.valueOf(seconds2 / 3L);
                    // Here the first entry's bucket is passed before the second's.
                    result = r8.e_2.n(l1, l2);
                }
                return result;
            default:
                com.google.android.gms.internal.measurement.n_2 firstNode = (com.google.android.gms.internal.measurement.n_2) first;
                com.google.android.gms.internal.measurement.n_2 secondNode = (com.google.android.gms.internal.measurement.n_2) second;
                com.google.android.gms.internal.measurement.h_2 calculationCallback = (com.google.android.gms.internal.measurement.h_2) comparator;
                u2.i_2 completable = (u2.i_2) reference;
                boolean firstIsSentinel = firstNode instanceof com.google.android.gms.internal.measurement.r;
                boolean secondIsSentinel = secondNode instanceof com.google.android.gms.internal.measurement.r;
                int result2 = 0;
                // Two r nodes compare equal, and an r node sorts after any other node. Otherwise,
                // with a null callback the nodes' h() values are compared with compareTo. With a
                // callback, its a is given reference and the list [first, second], and its g()
                // number goes through wv0.b and is cast to int.
                int result3 = firstIsSentinel ? secondIsSentinel ? 0 : 1 : secondIsSentinel ? -1 : calculationCallback == null ? firstNode.h().compareTo(secondNode.h()) : (int) wv0.b(calculationCallback.a(
                        completable,
                        Arrays.asList(new com.google.android.gms.internal.measurement.n_2[]{firstNode, secondNode})).g().doubleValue());
                result2 = result3;

                return result2;
        }

    }
}
