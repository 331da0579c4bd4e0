package app.ui2;

import android.view.View;

import app.ads2.AdManager;
import app.binding.MultiLinearBaseBinding;

import com.prinoto.syrirel.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * SettingActivity's observer of BillingManager.purchasedLiveData. The first commit does not hold
 * this class; it does what the screen's views and lazies call for: a purchaser sees the
 * "premium" text (txtSettingOnPremium) instead of the go-premium and store rows, and a
 * non-purchaser gets the banner in linearBanner (AdManager.addBannerToActivity, which itself
 * waits for ad consent), removed once a purchase lands. The activity's lazy named appPreference
 * holds the AdManager (Koin index 21).
 */
public final class PremiumStateObserver extends Lambda implements Function1 {
    public final SettingActivity activity;

    public PremiumStateObserver(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        boolean isPremium = Boolean.TRUE.equals(value);
        MultiLinearBaseBinding binding = activity.binding;
        if (binding != null) {
            binding.layoutFourth.setVisibility(isPremium ? View.GONE : View.VISIBLE);
            binding.layoutSeventh.setVisibility(isPremium ? View.GONE : View.VISIBLE);
            binding.font.setVisibility(isPremium ? View.VISIBLE : View.GONE);
            if (isPremium) {
                binding.layoutFirst.removeAllViews();
                binding.layoutFirst.setVisibility(View.GONE);
            } else if (binding.layoutFirst.getChildCount() == 0) {
                binding.layoutFirst.setVisibility(View.VISIBLE);
                ((AdManager) activity.appPreference.getValue()).addBannerToActivity(activity, binding.layoutFirst);
            }
        }
        return Unit.INSTANCE;
    }
}
