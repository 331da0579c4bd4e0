/*
 * Holds a device record made of an id, a first-seen instant, a count and a list of DeviceEntry
 * readings, compared over all four fields. copy rebuilds a record from an existing one, with a bit
 * mask choosing which fields come from it. median reduces the rssi values of the history plus one
 * new sample to a single number.
 */
package ads.bootstrap;

import app.device.DeviceEntry;

import fc.i_2;

import intro.IntroCondition;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import vb.j_2;
import vb.n_2;

public final class KnownDevice {
    public final UUID deviceId;
    public final Instant firstSeenAt;
    public final int count;
    public final List<DeviceEntry> history;

    public KnownDevice(UUID id, Instant seenFirstAt, int count, List<DeviceEntry> history) {
        i_2.w("id", id);
        i_2.w("seenFirstAt", seenFirstAt);
        this.deviceId = id;
        this.firstSeenAt = seenFirstAt;
        this.count = count;
        this.history = history;
    }

    /**
     * A set bit keeps the existing field: 1 for id, 2 for instant, 4 for count and 8 for history.
     * A clear bit takes the argument for count and history, but passes null for id and instant
     * into the i_2.w checks. Mask 3 keeps id and instant and takes count and history from the
     * arguments.
     */
    public static KnownDevice copy(KnownDevice knownDevice, int count, List history, int mask) {
        UUID id = (mask & 1) != 0 ? knownDevice.deviceId : null;
        Instant seenFirstAt = (mask & 2) != 0 ? knownDevice.firstSeenAt : null;
        if ((mask & 4) != 0) {
            count = knownDevice.count;
        }

        if ((mask & 8) != 0) {
            history = knownDevice.history;
        }

        i_2.w("id", id);
        i_2.w("seenFirstAt", seenFirstAt);
        i_2.w("history", history);
        return new KnownDevice(id, seenFirstAt, count, history);
    }

    // Median of the last ten history values together with the new sample.
    public final int median(int sample) {
        List history = this.history;
        ArrayList arrayList = new ArrayList(j_2.D(history, 10));
        Iterator it = history.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((DeviceEntry) it.next()).rssi()));
        }
        List sum = n_2.Y(n_2.b0(10, n_2.V(sample, arrayList)));
        // The list is indexed as if ordered. With 4 values, indices 2 and 1 are averaged, and
        // integer division truncates toward zero, so -61 and -70 give -65; with 5 values, index 2
        // is returned.
        if (sum.size() % 2 == 0) {
            return (((Number) sum.get(sum.size() / 2)).intValue() + ((Number) sum.get((sum.size() - 1) / 2)).intValue()) / 2;
        }
        return ((Number) sum.get(sum.size() / 2)).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownDevice)) {
            return false;
        }
        KnownDevice knownDevice = (KnownDevice) obj;
        UUID id = knownDevice.deviceId;
        if (!i_2.e(this.deviceId, id)) {
            return false;
        }
        if (!i_2.e(this.firstSeenAt, knownDevice.firstSeenAt)) {
            return false;
        }
        if (this.count != knownDevice.count) {
            return false;
        }
        if (!i_2.e(this.history, knownDevice.history)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares.
        return this.history.hashCode() + IntroCondition.d(this.count, IntroCondition.e(this.firstSeenAt, this.deviceId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        List list = this.history;
        // Shows only the history size and n_2.Q of the history; id, instant and count are left
        // out.
        return "KnownDevice(history=" + list.size() + ", last=" + n_2.Q(list) + ")";
    }
}
