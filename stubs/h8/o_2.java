// Stand-in for Google Play services Tasks (not served here): the Task implementation (obfuscated name o_2).
package h8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class o_2 extends h_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public static o_2 forResult(Object result) {
        o_2 task = new o_2();
        task.setResult(result);
        return task;
    }

    public static o_2 forException(Exception exception) {
        o_2 task = new o_2();
        task.setException(exception);
        return task;
    }

    public boolean setResult(Object value) {
        List<OnCompleteListener> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toCall) {
            listener.a(this);
        }
        return true;
    }

    public boolean setException(Exception value) {
        List<OnCompleteListener> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = value;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toCall) {
            listener.a(this);
        }
        return true;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play services, which throws IllegalStateException before completion and
     * RuntimeExecutionException after failure, this returns null before completion and throws a
     * plain RuntimeException.
     */
    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public o_2 e(Executor executor, Continuation continuation) {
        o_2 next = new o_2();
        k(task -> executor.execute(() -> chain(next, () -> continuation.then(task))));
        return next;
    }

    @Override
    public o_2 l(SuccessContinuation continuation) {
        return j(Runnable::run, continuation);
    }

    @Override
    public o_2 j(Executor executor, SuccessContinuation continuation) {
        o_2 next = new o_2();
        k(task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            executor.execute(() -> chain(next, () -> continuation.then(task.getResult())));
        });
        return next;
    }

    /**
     * Without an executor, the library calls listeners, and l calls its continuation, on the main
     * thread; this stub calls them inline on the completing or calling thread.
     */
    @Override
    public h_2 k(OnCompleteListener listener) {
        boolean callNow;
        synchronized (this) {
            callNow = complete;
            if (!callNow) {
                listeners.add(listener);
            }
        }
        if (callNow) {
            listener.a(this);
        }
        return this;
    }

    private interface Step {
        h_2 run() throws Exception;
    }

    private static void chain(o_2 next, Step step) {
        h_2 produced;
        try {
            produced = step.run();
        } catch (Exception e) {
            next.setException(e);
            return;
        }
        if (produced == null) {
            next.setResult(null);
            return;
        }
        produced.k(done -> {
            if (done.isSuccessful()) {
                next.setResult(done.getResult());
            } else {
                next.setException(done.getException());
            }
        });
    }
}
