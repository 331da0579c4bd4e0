package channels;

/**
 * Stand-in for an unidentified kotlinx channel internal that takes an element without suspending.
 * Reached only by ContinuationCallback's default kind, which no app code creates.
 */
public interface Channel {
    void send(Object element);
}
