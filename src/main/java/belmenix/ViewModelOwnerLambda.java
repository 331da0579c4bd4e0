/*
 * Function0 that produces a ViewModelStoreOwner by invoking the stored producer and casting its
 * result.
 */
package belmenix;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * All branches are identical, so the variant value has no effect on the owner returned.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 handler;

    public ViewModelOwnerLambda(t1_2 producer, int variant) {
        super(0);
        this.variant = variant;
        // The producer is held as Function0, which t1_2 must implement for this assignment to
        // compile.
        handler = producer;
    }

    public final ViewModelStoreOwner getOwner() {
        switch (this.variant) {
            case 0:
                // A producer result that is not a ViewModelStoreOwner throws ClassCastException
                // here; null passes the cast unchanged.
                return (ViewModelStoreOwner) handler.invoke();
            case 1:
                return (ViewModelStoreOwner) handler.invoke();
            case 2:
                return (ViewModelStoreOwner) handler.invoke();
            default:
                return (ViewModelStoreOwner) handler.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getOwner();
            case 1:
                return getOwner();
            case 2:
                return getOwner();
            default:
                return getOwner();
        }
    }
}
