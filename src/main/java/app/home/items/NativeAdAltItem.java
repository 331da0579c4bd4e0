/*
 * List item wrapping one NativeAd for the alternate ad row; getDetails returns
 * AppModuleLambda.definition7. The id is derived from the class alone, not from the ad. equals and
 * hashCode compare only the wrapped ad.
 */
package app.home.items;

import com.google.android.gms.ads.nativead.NativeAd;

import app.di2.AppModuleLambda;

public final class NativeAdAltItem implements app.connection.IdentifiedItem {
    public final NativeAd nativeAd;

    public final long typeId;

    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition7;
    }

    public NativeAdAltItem(final NativeAd nativeAd) {
        fc.i_2.w("nativeAd", nativeAd);
        this.nativeAd = nativeAd;
        // Built from NativeAdAltItem.class only, so the id does not reflect which ad the item
        // holds.
        this.typeId = fc.r.a(NativeAdAltItem.class).hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeAdAltItem)) {
            return false;
        }
        if (!fc.i_2.e(this.nativeAd, ((NativeAdAltItem) o).nativeAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the ad, so two items wrapping equal ads hash alike, as equals requires.
        return this.nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Item(nativeAd=");
        sb.append(this.nativeAd);
        sb.append(")");
        return sb.toString();
    }
}
