/*
 * One three-argument suspend lambda class serves seven failure handlers, chosen by handlerId. Ids
 * 0 to 5 write a labelled debug log line naming the failed reaction or flow, and any other id
 * passes a new Exception built from the error's message to v_2.m0. invoke takes a FlowCollector,
 * the caught Throwable and a Continuation, ignores the collector, and calls launchFailureHandler.
 * That method builds a fresh instance with the same id, stores the Throwable in its error field,
 * and runs invokeSuspend once. The instance that receives invoke only dispatches and never holds
 * an error itself.
 */
package app.monitor;

import d5.DebugLog;
import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.jvm.functions.Function3;
import ed.b_2;
import pc.v_2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Reports failures caught from the monitor's flows.
public final class ErrorHandlerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks both the label and the reporting path. It is fixed at construction and copied into the
     * instance that launchFailureHandler creates, except that ids outside 0 to 5 become 6, which
     * takes the same default branch.
     */
    public final int handlerId;
    /**
     * Set by launchFailureHandler on the new instance before its invokeSuspend runs. invokeSuspend
     * reads it with no null check, so that order is required; the instance that receives invoke
     * leaves it unset.
     */
    public Throwable error;

    public ErrorHandlerCoroutine(final int handlerId, final Continuation continuation) {
        // Arity 3 matches invoke's three arguments, the last being the continuation.
        super(3, continuation);
        this.handlerId = handlerId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Every branch does the same thing. The FlowCollector cast only checks the first
        // argument's type and the value is never used; the id only matters later, inside the
        // instance that launchFailureHandler builds.
        switch (handlerId) {
            case 0: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            case 1: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            case 2: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            case 3: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            case 4: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            case 5: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
            default: {
                final FlowCollector flowCollector = (FlowCollector) o;
                return this.launchFailureHandler((Throwable) o2, (Continuation) o3);
            }
        }
    }

    // Reports event-handler failures.
    @Override
    public final Object invokeSuspend(final Object o) {
        // Cases 0 to 5 differ only in the label placed before the error text. For example, id 3
        // with an error yields a line that starts "autoConnect failed:", then a newline, then the
        // text v_2.d gives for the error.
        switch (handlerId) {
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize = this.error;
                final String tag = MonitorWorker.TAG;
                // The message is built only when debug logging is enabled; otherwise cases 0 to 5
                // take no action at all.
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag, "popUpReaction failed:\n".concat(v_2.d(sanitize)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize2 = this.error;
                final String tag2 = MonitorWorker.TAG;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag2, "lowBatteryReaction failed:\n".concat(v_2.d(sanitize2)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize3 = this.error;
                final String tag3 = MonitorWorker.TAG;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag3, "playPause failed:\n".concat(v_2.d(sanitize3)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize4 = this.error;
                final String tag4 = MonitorWorker.TAG;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag4, "autoConnect failed:\n".concat(v_2.d(sanitize4)));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize5 = this.error;
                final String tag5 = MonitorWorker.TAG;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag5, "MonitorMode Flow failed:\n".concat(v_2.d(sanitize5)));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                final Throwable sanitize6 = this.error;
                final String tag6 = MonitorWorker.TAG;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(4, tag6, "Pod Flow failed:\n".concat(v_2.d(sanitize6)));
                }
                return Unit.INSTANCE;
            }
            // Reached for id 6 and any id outside 0 to 5. Unlike the labelled cases it writes no
            // debug log and does not check DebugLog.isEnabled, so it always runs.
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.firebase.a_2.A(o);
                // Only the message is carried over. The new Exception has its own stack trace and
                // no cause, so the original trace does not reach v_2.m0.
                final String message = this.error.getMessage();
                String sanitize7;
                // A null message stays null instead of passing through b_2.j, which gives an
                // Exception whose message is null.
                if (message != null) {
                    sanitize7 = b_2.j(message);
                }
                else {
                    sanitize7 = null;
                }
                v_2.m0(new Exception(sanitize7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the instance that actually reports. Ids 0 to 5 are copied as they are and any other
     * id becomes 6; for example, id 9 yields a handler with id 6 that still takes the default
     * branch. The value of invokeSuspend is not used and Unit is returned.
     */
    public final Object launchFailureHandler(final Throwable error, final Continuation continuation) {
        switch (handlerId) {
            case 0: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(0, continuation);
                // Must come before invokeSuspend, which reads error without a null check.
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(1, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(2, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(3, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(4, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(5, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(6, continuation);
                handler.error = error;
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
