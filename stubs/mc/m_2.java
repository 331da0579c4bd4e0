package mc;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Adapter for mc.m_2, part of kotlin.text.StringsKt. Where the callers pass the start index first, the
 * arguments are handed on in the library's order.
 */
public final class m_2 {
    private m_2() {
    }

    /** contains(text, other, ignoreCase). */
    public static boolean R(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(text, string, startIndex, ignoreCase). */
    public static int V(int startIndex, CharSequence text, String string, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** isBlank(text). */
    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** requireNonNegativeLimit(limit). */
    public static void f0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** substring(text, range). */
    public static String h0(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    /**
     * rangesDelimitedBy(text, delimiters, ignoreCase, limit), which kotlin keeps private: the same
     * walk over StringsKt.findAnyOf that the library's DelimitedRangesSequence makes, start index 0.
     */
    public static c_2 b0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        StringsKt.requireNonNegativeLimit(limit);
        List<String> delimiterList = ArraysKt.asList(delimiters);
        List<IntRange> ranges = new ArrayList<>();
        int currentStart = 0;
        int nextSearch = 0;
        int counter = 0;
        while (nextSearch >= 0) {
            if ((limit > 0 && ++counter >= limit) || nextSearch > text.length()) {
                ranges.add(new IntRange(currentStart, text.length() - 1));
                break;
            }
            Pair<Integer, String> match = StringsKt.findAnyOf(text, delimiterList, nextSearch, ignoreCase);
            if (match == null) {
                ranges.add(new IntRange(currentStart, text.length() - 1));
                break;
            }
            int index = match.getFirst();
            int length = match.getSecond().length();
            ranges.add(new IntRange(currentStart, index - 1));
            currentStart = index + length;
            nextSearch = currentStart + (length == 0 ? 1 : 0);
        }
        return new c_2(ranges);
    }
}
