/*
 * Shared instance, created when the class loads, built from an IntentLauncher made with 13 and the
 * main thread's looper; the launcher is exposed as a field.
 */
package app.review;

import android.os.Looper;

import app.syrirel.IntentLauncher;

public final class MainThreadExecutor {
    public static final MainThreadExecutor INSTANCE;
    public final IntentLauncher launcher;

    static {
        IntentLauncher intentLauncher = new IntentLauncher(13);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadExecutor(intentLauncher, mainLooper);
    }

    public MainThreadExecutor(IntentLauncher intentLauncher, Looper looper) {
        this.launcher = intentLauncher;
    }
}
