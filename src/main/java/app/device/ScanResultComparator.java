/*
 * Comparator that defers to a wrapped comparator and, only when that returns 0, breaks the tie
 * through r8.e_2.n on a DeviceEntry field chosen by mode.
 */
package app.device;

import app.device.DeviceEntry;

import java.util.Comparator;

public final class ScanResultComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    public ScanResultComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                int val = comparator.compare(first, second);
                // Mode 0 passes the second entry's score before the first's, reversing the
                // argument order for the tie-break.
                return val == 0 ? r8.e_2.n(Float.valueOf(((DeviceEntry) second).getScore()), Float.valueOf(((DeviceEntry) first).getScore())) : val;
            default:
                // Any other mode ties on signal strength in tens, again second before first.
                // Integer division truncates toward zero, so -52 and -59 both give -5 while -61
                // gives -6.
                int val2 = comparator.compare(first, second);
                return
                        val2
                                == 0
                                ? r8.e_2.n(Integer.valueOf(((DeviceEntry) second).getRssi() / 10), Integer.valueOf(((DeviceEntry) first).getRssi() / 10))
                                : val2;
        }
    }
}
