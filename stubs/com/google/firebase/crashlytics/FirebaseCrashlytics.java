// Stand-in for Firebase Crashlytics (not served here): FirebaseCrashlytics. Nothing leaves the device: recorded
// non-fatal exceptions and log lines are kept in memory for tests (recordedExceptions(), logs()).
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Crashlytics, which keeps custom keys apart from log lines, this stub appends key=value to
 * the log list.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final List<Throwable> EXCEPTIONS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> LOGS = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no FirebaseApp here, unlike Crashlytics.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        EXCEPTIONS.add(throwable);
        Log.d("FirebaseCrashlytics", "non-fatal: " + throwable);
    }

    public void log(String message) {
        LOGS.add(message);
    }

    public void setCustomKey(String key, String value) {
        LOGS.add(key + "=" + value);
    }

    public static List<Throwable> recordedExceptions() {
        synchronized (EXCEPTIONS) {
            return new ArrayList<>(EXCEPTIONS);
        }
    }

    public static List<String> logs() {
        synchronized (LOGS) {
            return new ArrayList<>(LOGS);
        }
    }

    public static void clearRecorded() {
        EXCEPTIONS.clear();
        LOGS.clear();
    }
}
