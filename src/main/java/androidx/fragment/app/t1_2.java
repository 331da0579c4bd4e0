// androidx.fragment.app.t1_2 is an R8 group of the app's ownerProducer lambdas, the `{ this }` that
// Fragment.viewModels() starts from: kind 2 (HomeTabFragment) hands back its hosting activity, whose
// HomeViewModel MainActivity collects; the others (3 HomeFragment, BelmeNixDialog's) the fragment itself.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class t1_2 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public t1_2(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? fragment.requireActivity() : fragment;
    }
}
