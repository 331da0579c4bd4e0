package t5;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A device a processor remembers: its identity, when it was first seen, how many sightings were
 * stored and the recent ones (newest last, at most 20). The callers read the same values under
 * two sets of names (identifier/id, firstSeenAt/firstSeen, seenCounter/count).
 */
public final class ScanMatch {
    public final UUID identifier;
    public final UUID id;
    public final Instant firstSeenAt;
    public final Instant firstSeen;
    public final int seenCounter;
    public final int count;
    public final List<ScanOutcome> history;

    public ScanMatch(UUID identifier, Instant firstSeenAt, int seenCounter, List<ScanOutcome> history) {
        this.identifier = identifier;
        this.id = identifier;
        this.firstSeenAt = firstSeenAt;
        this.firstSeen = firstSeenAt;
        this.seenCounter = seenCounter;
        this.count = seenCounter;
        this.history = history;
    }

    /** 0.75 plus 1/80 for each remembered sighting: 20 sightings give 1.0. */
    public final float reliability() {
        return 0.75f + history.size() / 80f;
    }

    public final float strength() {
        return reliability();
    }

    /**
     * The median signal strength of the last ten remembered sightings and the new sample; an
     * even count averages the two middle values with integer division.
     */
    public final int rssiAverage(int sample) {
        ArrayList<Integer> values = new ArrayList<>();
        for (ScanOutcome entry : history) {
            values.add(entry.getRssi());
        }
        values.add(sample);
        List<Integer> last = values.subList(Math.max(0, values.size() - 11), values.size());
        ArrayList<Integer> sorted = new ArrayList<>(last);
        Collections.sort(sorted);
        int size = sorted.size();
        if (size % 2 == 0) {
            return (sorted.get(size / 2) + sorted.get((size - 1) / 2)) / 2;
        }
        return sorted.get(size / 2);
    }

    public final int trend(int sample) {
        return rssiAverage(sample);
    }

    /** The newest remembered sighting. */
    public final ScanOutcome last() {
        return history.get(history.size() - 1);
    }

    @Override
    public String toString() {
        return "ScanMatch(id=" + identifier + ", firstSeen=" + firstSeenAt + ", count=" + seenCounter
                + ", history=" + history.size() + ")";
    }
}
