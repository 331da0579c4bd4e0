// Adapter for an R8 string helper that the code calls as util.IntroCondition:
// concat(a, b) = a + b (Kotlin's String.plus).
package util;

public final class IntroCondition {
    private IntroCondition() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
