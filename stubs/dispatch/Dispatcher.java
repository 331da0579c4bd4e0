package dispatch;

import android.os.Handler;

/**
 * Stand-in for kotlinx.coroutines.android.HandlerContext (internal, its handler private): the
 * dispatcher's handler. Reached only by ContinuationCallback kind 9 (a delayed task withdrawn on
 * cancellation), which no app code creates.
 */
public final class Dispatcher {
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }
}
