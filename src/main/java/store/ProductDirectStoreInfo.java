package store;

import com.prinoto.syrirel.base.AppPreference;

import discount.DiscountType;

/**
 * The timed discount offer's state, read from the preferences: the offer raised last by AppStartup
 * (IS_SHOW_DS_D2, else IS_SHOW_DS_D0) runs until offerDurationSeconds have passed since TIME_START, which
 * ZennoToOfferActivity stamps on the offer's first opening (0 = not opened yet, so not started).
 * The first commit does not hold the duration; 24 hours (the length of AppStartup's D2 window) is used.
 * Callers also name it core.ProductDirectStoreInfo, services.ProductDirectStoreInfo and
 * app.store.ProductZennoToInfo, and read the offer as getStoreVariant(), getZennoToId() or a().
 */
public final class ProductDirectStoreInfo {
    public final AppPreference appPreference;
    public final AppPreference preference;
    public final long offerDurationSeconds = 24L * 60L * 60L;

    public ProductDirectStoreInfo(AppPreference appPreference) {
        this.appPreference = appPreference;
        this.preference = appPreference;
    }

    public final DiscountType getCurrent() {
        long timeStart = appPreference.getTimeStart();
        boolean running = timeStart == 0L || System.currentTimeMillis() - timeStart < offerDurationSeconds * 1000L;
        if (!running) {
            return DiscountType.NONE;
        }
        if (appPreference.isShowDSD2()) {
            return DiscountType.D2;
        }
        if (appPreference.isShowDSD0()) {
            return DiscountType.D0;
        }
        return DiscountType.NONE;
    }

    public final DiscountType getStoreVariant() {
        return getCurrent();
    }

    public final DiscountType getZennoToId() {
        return getCurrent();
    }

    public final DiscountType a() {
        return getCurrent();
    }

    /** HomeTabFragment's name for the current offer (getCurrent). */
    public final DiscountType getProductInfo() {
        return getCurrent();
    }
}
