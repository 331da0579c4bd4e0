/*
 * Holds the Settings tab's views in final fields that the constructor sets once, and hands the
 * root layout out through the ViewBinding interface.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the Settings tab (fragment_settings_tab) that SettingsTabFragment keeps after
 * looking them up: the premium image, the setting rows and the store / manage-subscription
 * dividers.
 */
public final class SettingsTabBinding implements ViewBinding {
    /**
     * The layout's root and the only field getRoot reads.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgPremium;
    public final LinearLayout linearEmailUs;
    public final LinearLayout linearPrivacy;
    public final LinearLayout linearReviewUs;
    public final LinearLayout linearSettingLanguage;
    public final LinearLayout linearSettingManageSubscription;
    public final LinearLayout linearSettingStore;
    public final LinearLayout linearTrouble;
    /**
     * The two dividers are typed as plain View, so only View methods are reachable on them without
     * a cast.
     */
    public final View viewSettingManageSubscription;
    public final View viewSettingStore;

    /**
     * Takes views that were already looked up and stores each in the field of the same name, with
     * no lookup or null check here, so a null argument stays null in its field.
     */
    public SettingsTabBinding(ConstraintLayout rootView, AppCompatImageView imgPremium, LinearLayout linearEmailUs,
                              LinearLayout linearPrivacy, LinearLayout linearReviewUs, LinearLayout linearSettingLanguage,
                              LinearLayout linearSettingManageSubscription, LinearLayout linearSettingStore,
                              LinearLayout linearTrouble, View viewSettingManageSubscription, View viewSettingStore) {
        this.rootView = rootView;
        this.imgPremium = imgPremium;
        this.linearEmailUs = linearEmailUs;
        this.linearPrivacy = linearPrivacy;
        this.linearReviewUs = linearReviewUs;
        this.linearSettingLanguage = linearSettingLanguage;
        this.linearSettingManageSubscription = linearSettingManageSubscription;
        this.linearSettingStore = linearSettingStore;
        this.linearTrouble = linearTrouble;
        this.viewSettingManageSubscription = viewSettingManageSubscription;
        this.viewSettingStore = viewSettingStore;
    }

    /**
     * The covariant return type ConstraintLayout is allowed by the override, so callers get the
     * root's own type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
