/*
 * Iterates an int progression from first toward last by step, yielding last as the final element.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    
    public boolean hasMore;
    
    public int nextValue;
    
    public final int end;
    
    public final int step;
    
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean nonEmpty = true;
        // Empty when step points away from last, for example first 5, last 1, step 1; hasMore then
        // starts false.
        if (step > 0 ? first > last : first < last) {
            nonEmpty = false;
        }
        this.hasMore = nonEmpty;
        this.nextValue = !nonEmpty ? last : first;
    }
    
    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
    
    @Override
    public int nextInt() {
        int value = this.nextValue;
        // On reaching end, stepping stops and hasMore is cleared: with first 1, last 5, step 2 the
        // values are 1, 3, 5. A further call finds the value still at end with hasMore false, and
        // throws.
        if (value != end) {
            this.nextValue = this.step + value;
        } else {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }
    
}
