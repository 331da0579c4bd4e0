package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Adapter for app.support.AppHelper, a holder R8 merged from several libraries (a no-op companion
 * and logger, AdMob request building, Navigation, Firebase encoders, WebView, Lottie). The
 * first-commit file stays out of the build (library internals); the app uses only what is here:
 * instances as a Kotlin companion object (HomeTabFragment.companion), the no-op Koin logger
 * (EmptyLogger: only level 4, NONE, is enabled, and nothing is printed) and the Job context key.
 */
public class AppHelper {
    /** kotlinx.coroutines' Job.Key, the key of a coroutine context's job. */
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;

    public AppHelper() {
    }

    /** As the first-commit code: true only for levels 4 and above; level 0 throws. */
    public boolean isLevelEnabled(int level) {
        if (level != 0) {
            return 4 - level <= 0;
        }
        throw null;
    }

    /** Logs at level 1, which this no-op logger drops. */
    public void logMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
    }
}
