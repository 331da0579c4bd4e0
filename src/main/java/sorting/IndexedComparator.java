package sorting;

import app.ui2.Language;

import java.util.Comparator;

/**
 * The app's list orderings, told apart by kind (the merged compareBy lambdas). Kind 8, the only
 * one the code creates, orders the language screen: the selected language first, the others in
 * their given order.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(((Language) b).isSelected, ((Language) a).isSelected);
    }
}
