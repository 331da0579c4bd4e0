package d5;

import java.util.ArrayList;

/**
 * The app's logger. A record goes to every sink in {@link #loggers}; logging is on while at least one
 * sink is registered, so callers check {@link #isEnabled()} before building a message.
 */
public final class DebugLog {

    /** Receives the records: priority as in android.util.Log (2 verbose ... 6 error). */
    public interface Sink {
        void log(int priority, String tag, String message);
    }

    public static final ArrayList<Sink> loggers = new ArrayList<>();

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return !loggers.isEmpty();
    }

    public static void log(int priority, String tag, String message) {
        for (Sink sink : new ArrayList<>(loggers)) {
            sink.log(priority, tag, message);
        }
    }
}
