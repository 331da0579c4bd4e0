package listutils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a renamed kotlin stdlib call: appendHistory(element, list) = list + element
 * (kotlin.collections.plus(Collection, T)), a new ArrayList; the list itself is not changed.
 */
public final class HistoryUtils {
    private HistoryUtils() {
    }

    public static ArrayList appendHistory(Object element, List list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }
}
