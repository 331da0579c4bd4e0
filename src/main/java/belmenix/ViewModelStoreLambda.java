package belmenix;

import androidx.lifecycle.d2_2;

/**
 * Gives the view model store of the owner resolved from entry. The owner is looked up again on
 * every call, and variant does not change the result.
 */
public final class ViewModelStoreLambda extends fc.j_2 implements ec.a_2 {
    public final int variant;
    public final ub.c_2 entry;

    public ViewModelStoreLambda(ub.c_2 owner, int variant) {
        super(0);
        this.variant = variant;
        entry = owner;
    }

    public final d2_2 getStore() {
        switch (this.variant) {
            case 0:
                return w7.a_2.a(entry).getViewModelStore();
            case 1:
                return w7.a_2.a(entry).getViewModelStore();
            case 2:
                return w7.a_2.a(entry).getViewModelStore();
            default:
                return w7.a_2.a(entry).getViewModelStore();
        }
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            default:
                return getStore();
        }
    }
}
