/*
 * Runs as a three-argument suspend handler that takes a collector and an error. invoke passes the
 * error to handle, which makes a fresh instance of the same mode, stores the error in value and
 * runs invokeSuspend at once, so the call never suspends and returns Unit. Modes 0 and 1 post the
 * error to the view model's errorEvents. Mode 2 builds its log line only when DebugLog is enabled.
 */
package app.connection;

import com.prinoto.syrirel.main.ui.overview.HomeViewModel;

import java.io.Serializable;

import d5.DebugLog;

// Modes 0 and 1 forward the error to the view model, mode 2 logs the completion.
public final class ErrorLoggingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int mode;
    public final Object target;
    /**
     * Holds the Throwable in modes 0 and 1 and the log tag in mode 2; both types are Serializable,
     * which is why the field has that type.
     */
    public Serializable value;

    /**
     * value stays unset here; handle fills it in before invokeSuspend reads it.
     */
    public ErrorLoggingContinuation(int mode, HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
        this.target = homeViewModel;
    }

    /**
     * Fixes mode at 2.
     */
    public ErrorLoggingContinuation(String tag, kotlin.jvm.functions.Function0 message, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = 2;
        this.value = tag;
        this.target = message;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // No mode uses the collector argument.
        switch (this.mode) {
            case 0:
                return handle((Throwable) error, (kotlin.coroutines.Continuation) continuation);
            case 1:
                return handle((Throwable) error, (kotlin.coroutines.Continuation) continuation);
            default:
                return handle((Throwable) error, (kotlin.coroutines.Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                com.google.firebase.a_2.A(obj);
                // postValue lets the error be sent from a background thread; observers receive it
                // on the main thread.
                Throwable error = (Throwable) this.value;
                ((HomeViewModel) target).errorEvents.postValue(error);
                return unit;
            }
            case 1: {
                com.google.firebase.a_2.A(obj);
                Throwable error = (Throwable) this.value;
                ((HomeViewModel) target).errorEvents.postValue(error);
                return unit;
            }
            default: {
                com.google.firebase.a_2.A(obj);
                String tag = (String) this.value;
                kotlin.jvm.functions.Function0 message = (kotlin.jvm.functions.Function0) target;
                // The message function runs only when logging is on, so the text is not built
                // otherwise.
                if (DebugLog.isEnabled()) {
                    DebugLog.log(1, tag, message.invoke() + ".onCompletion()");
                }
                return unit;
            }
        }
    }

    public final Object handle(Throwable error, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ErrorLoggingContinuation errorLoggingContinuation = new ErrorLoggingContinuation(0, (HomeViewModel) target, continuation);
                errorLoggingContinuation.value = error;
                errorLoggingContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorLoggingContinuation errorLoggingContinuation = new ErrorLoggingContinuation(1, (HomeViewModel) target, continuation);
                errorLoggingContinuation.value = error;
                errorLoggingContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Mode 2 keeps its tag and message function and drops the error argument.
                new ErrorLoggingContinuation((String) this.value, (kotlin.jvm.functions.Function0) target, continuation).invokeSuspend(unit);
                return unit;
            }
        }
    }
}
