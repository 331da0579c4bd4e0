/*
 * List item wrapping one NativeAd for the ad row; getDetails returns AppModuleLambda.definition6.
 * The id comes from the class alone, while equals and hashCode look only at the wrapped ad.
 */
package app.home.items;

import com.google.android.gms.ads.nativead.NativeAd;

import app.di2.AppModuleLambda;

public final class NativeAdItem implements app.connection.IdentifiedItem {
    public final NativeAd nativeAd;
    public final long typeId;


    @Override
    public final long getId() {
        return typeId;
    }

    @Override
    public final AppModuleLambda getDetails() {
        return AppModuleLambda.definition6;
    }

    public NativeAdItem(final NativeAd nativeAd) {
        fc.i_2.w("nativeAd", nativeAd);
        this.nativeAd = nativeAd;
        // Built from NativeAdItem.class only, so the id does not change with the wrapped ad.
        this.typeId = fc.r.a(NativeAdItem.class).hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeAdItem)) {
            return false;
        }
        if (!fc.i_2.e(this.nativeAd, ((NativeAdItem) o).nativeAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the ad alone, matching equals, so two items wrapping equal ads hash alike.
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
