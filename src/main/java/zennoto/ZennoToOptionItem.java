/*
 * Holds one regular plan row as a value that ZennoToOptionAdapter binds when its kind is 1.
 * equals, hashCode and toString all cover the same five fields, so rows compare by content rather
 * than by identity.
 */
package zennoto;

import java.util.Objects;

/**
 * A regular (paid) plan row of ZennoToOneActivity and ZennoToOnboardActivity.
 */
public final class ZennoToOptionItem {
    public final String id;
    public final String title;
    public final String price;
    public final String description;
    /**
     * Drives the row image's selected state when the adapter binds the row.
     */
    public final boolean selected;

    public ZennoToOptionItem(String id, String title, String price, String description, boolean selected) {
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
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ZennoToOptionItem)) {
            return false;
        }
        ZennoToOptionItem other = (ZennoToOptionItem) obj;
        // Objects.equals lets two null strings match. Two rows that differ only in selected are
        // unequal.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(price, other.price) && Objects.equals(description, other.description)
                && selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal rows always share a hash.
        return Objects.hash(id, title, price, description, selected);
    }

    @Override
    public String toString() {
        return "ZennoToOptionItem(id=" + id + ", title=" + title + ", price=" + price + ", description=" + description
                + ", selected=" + selected + ")";
    }
}
