/*
 * Value object for one chooser entry, holding a name, a data string, a mutable selected flag and a
 * type fixed at 0; equals, hashCode and toString all use those four fields.
 */
package app.chooser;

import com.google.android.gms.internal.ads.ej0;

import util.Checks;

public final class ChooserAction {
    public final String name;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode, so flipping it
     * while the object sits in a hash-based collection leaves the object under a stale hash.
     */
    public boolean selected;
    public final String data;
    public final int type = 0;

    public ChooserAction(String name, String data) {
        this.name = name;
        this.selected = false;
        this.data = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooserAction)) {
            return false;
        }
        ChooserAction chooserAction = (ChooserAction) obj;
        if (this.type != chooserAction.type || !Checks.areEqual(this.name, chooserAction.name) || this.selected != chooserAction.selected || !Checks.areEqual(this.data, chooserAction.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int nameHash = ej0.i(this.name, Integer.hashCode(this.type) * 31, 31);
        boolean isSelected = this.selected;
        int selectedHash = 1;
        if (!isSelected) {
            selectedHash = isSelected ? 1 : 0;
        }
        // selectedHash is 1 when selected and 0 otherwise, and data.hashCode() is called directly,
        // so a null data string throws NullPointerException here.
        return this.data.hashCode() + ((nameHash + selectedHash) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        boolean isSelected = this.selected;
        return "ChooserAction(type=" + this.type + ", name=" + str + ", isSelected=" + isSelected + ", data=" + this.data + ")";
    }
}
