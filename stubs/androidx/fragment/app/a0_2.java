package androidx.fragment.app;

/**
 * Adapter: kotlin.NoWhenBranchMatchedException under the name R8 gave it (thrown by a `when`
 * that matched no branch; the argument is always null).
 */
public class a0_2 extends kotlin.NoWhenBranchMatchedException {
    public a0_2(Object unused) {
        super();
    }
}
