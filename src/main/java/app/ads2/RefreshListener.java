package app.ads2;

/**
 * InteractAd as the home screens use it: onRefresh runs once the interstitial is over.
 */
public interface RefreshListener extends InteractAd {
    void onRefresh();

    @Override
    default void onAdClose() {
        onRefresh();
    }
}
