package belmenix;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.e2_2;

/**
 * Supplies the owner by calling the wrapped producer on every call. All variant values give the
 * same result.
 */
public final class ViewModelOwnerLambda extends fc.j_2 implements ec.a_2 {
    public final int variant;
    public final ec.a_2 handler;

    /**
     * The producer is stored as handler and is called again on each b() call, never cached.
     */
    public ViewModelOwnerLambda(t1_2 producer, int variant) {
        super(0);
        this.variant = variant;
        handler = producer;
    }

    public final e2_2 getOwner() {
        switch (this.variant) {
            case 0:
                return (e2_2) handler.b();
            case 1:
                return (e2_2) handler.b();
            case 2:
                return (e2_2) handler.b();
            default:
                return (e2_2) handler.b();
        }
    }

    @Override
    public final Object b() {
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
