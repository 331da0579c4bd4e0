package devicestate;

/** A status that tells whether each pod is in use (in the ear). */
public interface WearStatus extends DeviceStatus {
    boolean isLeftInUse();

    boolean isRightInUse();

    // The home card's names (HomeItemBinder).
    default boolean isLeftInEar() {
        return isLeftInUse();
    }

    default boolean isRightInEar() {
        return isRightInUse();
    }
}
