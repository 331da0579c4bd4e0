// Adapter for a merged static holder that R8 put under l2.b_2: q(a, b) = a + b (Kotlin's
// String.plus).
package l2;

public final class b_2 {
    private b_2() {
    }

    public static String q(String a, Object b) {
        return a + b;
    }
}
