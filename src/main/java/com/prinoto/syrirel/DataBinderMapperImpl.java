/*
 * Maps a layout resource id plus its already inflated root view to the matching binding class, for
 * single-root layouts; every other request gets null. A call walks one chain of id comparisons and
 * builds a binding around the view for the first id that matches. A null result means this mapper
 * has no binding for that id. collectDependencies names two further mappers, so layouts outside
 * this module can be resolved through them.
 */
package com.prinoto.syrirel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.*;

/**
 * The app module's data binding mapper (written by the databinding compiler, so not in the
 * sources): layout id to the binding class in app.binding that binds it. The layouts here are
 * plain (no "layout/..." tags), so the root is bound as it is.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The component argument is never read. Each layout id is distinct, so only one branch can
     * match, and the order of the tests does not change the result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: a layoutId equal to R.layout.activity_onboard fails the first seven tests and
        // returns new OnboardBinding(view).
        if (layoutId == R.layout.activity_choose_language) {
            return new LanguageScreenBinding(view);
        }
        if (layoutId == R.layout.activity_direct_store) {
            return new ZennoToBinding(view);
        }
        if (layoutId == R.layout.activity_direct_store_offer) {
            return new CountdownOfferBinding(view);
        }
        if (layoutId == R.layout.activity_direct_store_sep) {
            return new ZennoToBinding2(view);
        }
        if (layoutId == R.layout.activity_direct_store_two) {
            return new ZennoToBinding3(view);
        }
        if (layoutId == R.layout.activity_manager_subscription) {
            return new SubscriptionManagerBinding(view);
        }
        if (layoutId == R.layout.activity_no_connection) {
            return new ConstraintRootBinding(view);
        }
        if (layoutId == R.layout.activity_onboard) {
            return new OnboardBinding(view);
        }
        // The ads and no-ads versions of a layout get separate binding classes, so a view change
        // to one version must also be matched in the other's binding.
        if (layoutId == R.layout.activity_onboard_no_ads) {
            return new NoAdsOnboardBinding(view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new SettingsBinding(view);
        }
        if (layoutId == R.layout.activity_turning) {
            return new TurningFeatureBinding(view);
        }
        if (layoutId == R.layout.dialog_airpods_connection_guide) {
            return new OnboardingStepsBinding(view);
        }
        if (layoutId == R.layout.dialog_device_selection) {
            return new DeviceListBinding(view);
        }
        if (layoutId == R.layout.dialog_device_selection_type) {
            return new DevicesListBinding(view);
        }
        if (layoutId == R.layout.dialog_fragment_connection_guide) {
            return new GuideBinding(view);
        }
        if (layoutId == R.layout.dialog_fragment_noti_not_connected) {
            return new PairedDevicesBinding(view);
        }
        if (layoutId == R.layout.dialog_permission_request) {
            return new PermissionBinding(view);
        }
        if (layoutId == R.layout.dialog_rating_review) {
            return new OnboardingBinding3(view);
        }
        if (layoutId == R.layout.dialog_regret) {
            return new LottieHeaderBinding(view);
        }
        // The pairings do not follow the layout names (fragment_help_us_grow goes to
        // RatingDialogBinding2, its _no_ads variant to RatingDialogBinding), so a new or renamed
        // layout needs its branch checked here by id, not by name.
        if (layoutId == R.layout.fragment_help_us_grow) {
            return new RatingDialogBinding2(view);
        }
        if (layoutId == R.layout.fragment_help_us_grow_no_ads) {
            return new RatingDialogBinding(view);
        }
        if (layoutId == R.layout.fragment_native_ad) {
            return new NativeAdBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_four) {
            return new OnboardingBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_four_no_ads) {
            return new SymbolTextRowBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_one) {
            return new OnboardingBinding2(view);
        }
        if (layoutId == R.layout.fragment_onboard_one_no_ads) {
            return new SymbolTextBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_permission) {
            return new BleSettingsBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_three) {
            return new IndicatorPageBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_three_no_ads) {
            return new SymbolNextBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_two) {
            return new AdsIndicatorBinding(view);
        }
        if (layoutId == R.layout.fragment_onboard_two_no_ads) {
            return new SymbolContentBinding(view);
        }
        // Each item layout and its _trial variant also map to different binding classes.
        if (layoutId == R.layout.item_direct_store) {
            return new ZennoToItemBinding(view);
        }
        if (layoutId == R.layout.item_direct_store_benefit) {
            return new BenefitItemBinding(view);
        }
        if (layoutId == R.layout.item_direct_store_sep) {
            return new ZennoToPriceBinding(view);
        }
        if (layoutId == R.layout.item_direct_store_sep_trial) {
            return new LinearRootBinding(view);
        }
        if (layoutId == R.layout.item_direct_store_trial) {
            return new ZennoToBinding4(view);
        }
        if (layoutId == R.layout.item_direct_store_two) {
            return new ZennoToPriceBinding2(view);
        }
        if (layoutId == R.layout.item_direct_store_two_trial) {
            return new ZennoToItemBinding2(view);
        }
        if (layoutId == R.layout.item_home_native_ads) {
            return new FrameContainerBinding(view);
        }
        if (layoutId == R.layout.item_language) {
            return new LanguageItemBinding(view);
        }
        if (layoutId == R.layout.item_manage_subscription) {
            return new SubscriptionItemBinding(view);
        }
        if (layoutId == R.layout.item_native_ads) {
            return new NativeAdBinding2(view);
        }
        if (layoutId == R.layout.item_native_ads_onboard) {
            return new NativeAdLargeBinding(view);
        }
        if (layoutId == R.layout.item_native_ads_small) {
            return new NativeAdSmallBinding(view);
        }
        if (layoutId == R.layout.item_theme_of_widget) {
            return new ThemeItemBinding(view);
        }
        // An id not listed above, including a layout added without a branch here, falls through to
        // null.
        return null;
    }

    /** No layout of the app has a merge root, so several roots never bind. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every id returns null here, so a layout bound through this overload gets no binding from
        // this mapper.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The androidx base adapters mapper comes first in the list, and this module's library
        // mapper follows it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This mapper covers the layouts of com.prinoto.library, which this chain does not list.
        result.add(new com.prinoto.library.DataBinderMapperImpl());
        return result;
    }
}
