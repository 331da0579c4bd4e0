package s3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * R8 group of the app's one-argument observer lambdas, kind picking the body. Written so far:
 *   2  PreferenceFragment3.observe2(source, callback): each value the LiveData delivers goes to
 *      the callback unchanged.
 * Other kinds are to be added with their callers.
 */
public final class CallbackWrapper extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackWrapper(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("s3.CallbackWrapper kind " + this.kind + " is not written yet");
        }
    }
}
