/*
 * Holds one plan row's id, title, price, description and selected flag for PlanAdapter, comparing
 * and hashing by all five fields.
 */
package app.zennoto;

import com.google.android.gms.internal.ads.ej0;

public final class PlanOption {

    public final String description;

    public final String id;

    public final String price;
    public final boolean selected;

    public final String title;

    public PlanOption(String str, String str2, String str3, String str4, boolean z) {
        fc.i_2.w("id", str);
        fc.i_2.w("title", str2);
        fc.i_2.w("price", str3);
        fc.i_2.w("description", str4);
        this.id = str;
        this.title = str2;
        this.price = str3;
        this.description = str4;
        this.selected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanOption)) {
            return false;
        }
        PlanOption planOption = (PlanOption) obj;
        // Every field must match, selected included, so toggling selection yields an unequal
        // value.
        return fc.i_2.e(this.id, planOption.id) && fc.i_2.e(this.title, planOption.title) && fc.i_2.e(this.price, planOption.price) && fc.i_2.e(this.description, planOption.description) && this.selected == planOption.selected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the strings into one hash with id first and description last, then adds 1 if
        // selected; a null id throws here.
        return (this.selected ? 1 : 0) + ej0.i(this.description, ej0.i(this.price, ej0.i(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Uses the same Model( prefix as PlanItem, so the text alone doesn't tell the two classes
        // apart.
        StringBuilder c = new StringBuilder("Model(id=");
        c.append(this.id);
        c.append(", title=");
        c.append(this.title);
        c.append(", price=");
        c.append(this.price);
        c.append(", description=");
        c.append(this.description);
        c.append(", selected=");
        c.append(this.selected);
        c.append(')');
        return c.toString();
    }
}
