/*
 * Holds the same five fields as ProductModel but is a separate type, used for trial rows.
 * ZennoToSepAdapter with view type 0 casts bound items to it and only attaches a click dispatcher
 * to the row, writing none of these fields to views. Matching fields do not make it equal to a
 * ProductModel.
 */
package app.zennoto.coroutine;

import com.google.android.gms.internal.ads.ej0;

public final class TrialProductModel {
    public final String id;
    public final String title;
    public final String price;
    public final String description;
    /**
     * Final, so toggling selection requires a new instance.
     */
    public final boolean selected;

    public TrialProductModel(String id, String title, String price, String description, boolean selected) {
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
        // The instanceof test also returns false for null and for a ProductModel with the same
        // values.
        if (!(obj instanceof TrialProductModel)) {
            return false;
        }
        if (!fc.i_2.e(this.id, ((TrialProductModel) obj).id)) {
            return false;
        }
        if (!fc.i_2.e(this.title, ((TrialProductModel) obj).title)) {
            return false;
        }
        if (!fc.i_2.e(this.price, ((TrialProductModel) obj).price)) {
            return false;
        }
        if (!fc.i_2.e(this.description, ((TrialProductModel) obj).description)) {
            return false;
        }
        // Compared only after id, title, price and description all match.
        return this.selected == ((TrialProductModel) obj).selected;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and chains title, price and description through the
        // helper, then adds 1 if selected; a null id would fail here.
        return (ej0.i(this.description, ej0.i(this.price, ej0.i(this.title, this.id.hashCode() * 31, 31), 31), 31)) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The same "Model(" label as ProductModel, so logs don't show which of the two types
        // printed.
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
