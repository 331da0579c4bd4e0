package common;

/**
 * Companion object of a store screen. The screens reach their static helpers through it; the
 * kind only tells the merged companions apart.
 */
public class ActivityCompanion {
    public final int kind;

    public ActivityCompanion() {
        this(0, 0);
    }

    public ActivityCompanion(int kind, int marker) {
        this.kind = kind;
    }
}
