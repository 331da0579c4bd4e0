// Adapter for a merged static holder that R8 put under ed.b_2. Called members hand on to their real owners:
// j(s) = kotlin's String?.orEmpty().
package ed;

public final class b_2 {
    private b_2() {
    }

    public static String j(String value) {
        return value == null ? "" : value;
    }
}
