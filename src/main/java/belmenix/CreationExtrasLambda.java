/*
 * Supplies view-model creation extras from a lazily resolved owner. getExtras resolves the owner
 * from entry. When that owner is an androidx.lifecycle.t_2, it returns the owner's
 * getDefaultViewModelCreationExtras; otherwise it returns c1.a_2.b. b() only returns getExtras.
 */
package belmenix;

import androidx.lifecycle.e2_2;

public final class CreationExtrasLambda extends fc.j_2 implements ec.a_2 {
    /**
     * Every value, whether 0, 1, 2 or any other, runs the same code, so variant does not change
     * the result.
     */
    public final int variant;
    public final ub.c_2 entry;

    public CreationExtrasLambda(ub.c_2 owner, int variant) {
        super(0);
        this.variant = variant;
        entry = owner;
    }

    /**
     * The owner is resolved again on each call and is not cached in this object.
     */
    public final c1.b_2 getExtras() {
        switch (this.variant) {
            case 0:
                e2_2 owner = w7.a_2.a(entry);
                // The cast is guarded by instanceof, so a null owner or an owner of another type
                // yields the fallback instead of a ClassCastException.
                androidx.lifecycle.t_2 defaults = owner instanceof androidx.lifecycle.t_2 ? (androidx.lifecycle.t_2) owner : null;
                return defaults != null ? defaults.getDefaultViewModelCreationExtras() : c1.a_2.b;
            case 1:
                e2_2 owner2 = w7.a_2.a(entry);
                androidx.lifecycle.t_2 defaults2 = owner2 instanceof androidx.lifecycle.t_2 ? (androidx.lifecycle.t_2) owner2 : null;
                return defaults2 != null ? defaults2.getDefaultViewModelCreationExtras() : c1.a_2.b;
            case 2:
                e2_2 owner3 = w7.a_2.a(entry);
                androidx.lifecycle.t_2 defaults3 = owner3 instanceof androidx.lifecycle.t_2 ? (androidx.lifecycle.t_2) owner3 : null;
                return defaults3 != null ? defaults3.getDefaultViewModelCreationExtras() : c1.a_2.b;
            default:
                e2_2 owner4 = w7.a_2.a(entry);
                androidx.lifecycle.t_2 defaults4 = owner4 instanceof androidx.lifecycle.t_2 ? (androidx.lifecycle.t_2) owner4 : null;
                return defaults4 != null ? defaults4.getDefaultViewModelCreationExtras() : c1.a_2.b;
        }
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
