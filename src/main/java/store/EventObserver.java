package store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The handler of a one-shot event (event.LiveEvent) as a Function1: kind 1 (MainActivity's
 * battery-state event) hands each delivered value on to its handler.
 */
public final class EventObserver extends Lambda implements Function1 {
    public final int kind;
    public final Function1 handler;

    public EventObserver(int kind, Function1 handler) {
        super(1);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        handler.invoke(value);
        return Unit.INSTANCE;
    }
}
