/*
 * Iterates a Kotlin sequence through its asIterable view.
 */
package vb;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Adapter for vb.t_2, the Iterable that kotlin's Sequence.asIterable() returns. */
public final class t_2<T> implements Iterable<T> {
    private final Iterable<T> iterable;

    public t_2(Sequence<? extends T> sequence) {
        this.iterable = (Iterable<T>) SequencesKt.asIterable(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
