package mc;

import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/** Adapter for mc.c_2, kotlin.text's DelimitedRangesSequence: the ranges between delimiters. */
public final class c_2 implements Sequence<IntRange> {
    private final List<IntRange> ranges;

    c_2(List<IntRange> ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return ranges.iterator();
    }
}
