package vb;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Adapter for vb.i_2, part of kotlin.collections.ArraysKt. */
public final class i_2 {
    private i_2() {
    }

    /** toList(array). */
    public static <T> List<T> J0(T[] array) {
        return ArraysKt.toList(array);
    }
}
