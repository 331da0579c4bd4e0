package mc;

import kotlin.text.StringsKt;

/** Adapter for mc.n_2, part of kotlin.text.StringsKt. */
public final class n_2 {
    private n_2() {
    }

    /**
     * take(text, 20): the only caller shortens device names longer than 20 characters (R8 dropped the
     * constant count from the call).
     */
    public static String m0(String text) {
        return StringsKt.take(text, 20);
    }
}
