/*
 * Immutable value holding one product row's id, title, price, description and selection flag, with
 * value-based equals, hashCode and toString. equals passes each pair of strings to the same helper
 * and compares the flag directly. hashCode chains the same fields in the same order.
 */
package app.zennoto.coroutine;

import com.google.android.gms.internal.ads.ej0;

/**
 * Value object for a priced row. ZennoToSepAdapter shows description in the title view, title
 * in the second price view and price in the first.
 */
public final class ProductModel {
    public final String id;
    public final String title;
    public final String price;
    public final String description;
    /**
     * Final, so changing which row is selected means building a new instance.
     */
    public final boolean selected;

    public ProductModel(String id, String title, String price, String description, boolean selected) {
        fc.i_2.w("id", id);
        fc.i_2.w("title", title);
        fc.i_2.w("price", price);
        fc.i_2.w("description", description);
        this.id = id;
        this.title = title;
        this.price = price;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null and any TrialProductModel, even one with identical fields.
        if (!(obj instanceof ProductModel)) {
            return false;
        }
        if (!fc.i_2.e(this.id, ((ProductModel) obj).id)) {
            return false;
        }
        if (!fc.i_2.e(this.title, ((ProductModel) obj).title)) {
            return false;
        }
        if (!fc.i_2.e(this.price, ((ProductModel) obj).price)) {
            return false;
        }
        if (!fc.i_2.e(this.description, ((ProductModel) obj).description)) {
            return false;
        }
        // Checked last, after all four strings, so two rows that differ only in selection are
        // unequal.
        return this.selected == ((ProductModel) obj).selected;
    }

    @Override
    public final int hashCode() {
        // Seeds with id.hashCode() * 31, then feeds title, price and description through the same
        // helper in turn, and adds 1 when selected. id is dereferenced directly here.
        return (ej0.i(this.description, ej0.i(this.price, ej0.i(this.title, this.id.hashCode() * 31, 31), 31), 31)) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The label reads "Model(" rather than the class name, so log lines for this class and
        // TrialProductModel look the same.
        StringBuilder sb = new StringBuilder("Model(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
