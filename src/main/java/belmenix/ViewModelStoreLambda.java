/*
 * Function0 returning the ViewModelStore of the owner resolved from a lazy entry; invoke forwards
 * to getStore.
 */
package belmenix;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Lazy owner holder; it is passed to w7.a_2.a on every call, so the store is looked up again
     * each time.
     */
    public final kotlin.Lazy entry;

    public ViewModelStoreLambda(kotlin.Lazy owner, int variant) {
        super(0);
        this.variant = variant;
        entry = owner;
    }

    public final ViewModelStore getStore() {
        // Every variant runs the same lookup, so the variant number never changes which store is
        // returned.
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
    public final Object invoke() {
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
