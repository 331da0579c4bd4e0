/*
 * Holds one trial plan row as a value that ZennoToOptionAdapter binds when its kind is 0. It has
 * the same five fields and the same field-by-field equality as ZennoToOptionItem, but instances of
 * the two classes never equal each other.
 */
package zennoto;

import java.util.Objects;

/**
 * A trial plan row of ZennoToOneActivity and ZennoToOnboardActivity.
 */
public final class ZennoToSelectableItem {
    public final String id;
    public final String title;
    public final String price;
    public final String description;
    /**
     * Sets the row icon's selected state when the adapter binds the row.
     */
    public final boolean selected;

    public ZennoToSelectableItem(String id, String title, String price, String description, boolean selected) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type, including a ZennoToOptionItem with identical fields, gives
        // false.
        if (!(obj instanceof ZennoToSelectableItem)) {
            return false;
        }
        ZennoToSelectableItem other = (ZennoToSelectableItem) obj;
        // Both fields null counts as a match. Flipping selected alone makes the row unequal.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(price, other.price) && Objects.equals(description, other.description)
                && selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows keep equal hashes.
        return Objects.hash(id, title, price, description, selected);
    }

    @Override
    public String toString() {
        return "ZennoToSelectableItem(id=" + id + ", title=" + title + ", price=" + price + ", description=" + description
                + ", selected=" + selected + ")";
    }
}
