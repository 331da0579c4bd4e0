// Stand-in for Google Play Billing Library internals (not served here): its immutable list (obfuscated name d0_2). o(c) = copyOf, J = the
// empty-list holder.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class d0_2<E> extends AbstractList<E> {
    public static final a0_2 J = new a0_2();

    private final List<E> items;

    d0_2(List<E> items) {
        this.items = items;
    }

    public static <E> d0_2<E> o(Collection<? extends E> collection) {
        return new d0_2<>(new ArrayList<E>(collection));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
