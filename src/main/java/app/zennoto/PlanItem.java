/*
 * Immutable value holding a plan's id, title, price, description and selected flag, with
 * field-by-field equality and hashing so two instances with equal values compare equal.
 */
package app.zennoto;

import com.google.android.gms.internal.ads.ej0;

public final class PlanItem {

    public final String description;

    public final String id;

    public final String price;
    public final boolean selected;

    public final String title;

    public PlanItem(String str, String str2, String str3, String str4, boolean z) {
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
        if (!(obj instanceof PlanItem)) {
            return false;
        }
        PlanItem planItem = (PlanItem) obj;
        // selected is part of equality, so the same plan selected and unselected counts as two
        // different values.
        return fc.i_2.e(this.id, planItem.id) && fc.i_2.e(this.title, planItem.title) && fc.i_2.e(this.price, planItem.price) && fc.i_2.e(this.description, planItem.description) && this.selected == planItem.selected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws here; selected adds 1 to the
        // combined hash of the four strings.
        return (this.selected ? 1 : 0) + ej0.i(this.description, ej0.i(this.price, ej0.i(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Output always starts with Model(, e.g. Model(id=a, title=b, price=c, description=d,
        // selected=true).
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
