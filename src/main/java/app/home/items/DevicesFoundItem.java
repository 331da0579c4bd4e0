/*
 * Header payload holding how many devices were found; HomeItemBinder reads it to fill the header
 * text. equals and hashCode use only the count, while getId comes from the class, so items with
 * counts 2 and 3 share an id yet are unequal. getDetails returns definition5.
 */
package app.home.items;

import app.di2.AppModuleLambda;

public final class DevicesFoundItem implements app.connection.IdentifiedItem {
    public final int devicesFound;
    public final long typeId;

    @Override
    public final long getId() {
        return this.typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition5;
    }

    public DevicesFoundItem(final int devicesFound) {
        this.devicesFound = devicesFound;
        this.typeId = fc.r.a(DevicesFoundItem.class).hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevicesFoundItem)) {
            return false;
        }
        return this.devicesFound == ((DevicesFoundItem) o).devicesFound;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.devicesFound);
    }

    @Override
    public final String toString() {
        return "Item(devicesFound=" + this.devicesFound + ")";
    }
}
