/*
 * Closed int range with step 1. EMPTY is 1..0, and any range whose first exceeds its last counts
 * as empty.
 */
package util.range;

public final class IntRange extends IntProgression {
    
    // Statics
    
    public static final IntRange EMPTY = new IntRange(1, 0);
    
    // Constructors
    
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
    
    // Public methods
    
    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (first != ((IntRange) other).first) {
                    return false;
                }
                if (last != ((IntRange) other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to agree with equals; otherwise 2..3 gives 31*2+3 = 65.
        return isEmpty() ? -1 : 31 * first + last;
    }
    
    @Override
    public boolean isEmpty() {
        return first > last;
    }
    
    @Override
    public String toString() {
        return first + ".." + last;
    }
    
}
