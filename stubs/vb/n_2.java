package vb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for vb.n_2, part of kotlin.collections.CollectionsKt. Where the callers pass an index or an
 * element before the list, the arguments are handed on in the library's order.
 */
public final class n_2 {
    private n_2() {
    }

    /** firstOrNull(list): the callers test the result for null. */
    public static <T> T M(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index). */
    public static <T> T N(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** lastOrNull(list). */
    public static <T> T Q(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(collection, elements). */
    public static <T> List<T> U(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element). */
    public static <T> List<T> V(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** sorted(iterable). */
    public static <T extends Comparable<? super T>> List<T> Y(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** takeLast(list, n). */
    public static <T> List<T> b0(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toMutableList(collection), which is an ArrayList copy. */
    public static <T> ArrayList<T> g0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
