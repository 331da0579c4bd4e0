/*
 * Holds the views of one single-battery device card so they can be set without looking them up
 * again. The constructor takes every view already found, and getRoot hands back the
 * MaterialCardView that the list shows.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

/**
 * The single-battery device card (home_pods_single_item), built by DispatchingLambda kind 17 and
 * filled by HomeItemBinder. DispatchingLambda named it SyrirelDetailBinding.
 */
public final class BatteryCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    /**
     * The binding of a nested layout inside the card, not a single view.
     */
    public final FramePairBinding airFinderLayout;
    public final SFProW600 syrirelType;
    public final AppCompatImageView batteryIcon;
    public final SFProW600 batteryLabel;
    public final AppCompatImageView deviceIcon;
    public final View divider;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once, here and for viewsConnectedGroup.
     */
    public final Group featureGroup;
    public final AppCompatImageView blockFeatureImage;
    public final SFProW500 nameLabel;
    public final SFCompactBold notConnectedLabel;
    public final CardView overlayBlockFeature;
    public final SFProW600 signalLabel;
    public final AppCompatImageView signalIcon;
    public final Group viewsConnectedGroup;
    public final SFCompactBold caseStatusLabel;

    /**
     * Each argument is stored as given, with no checks. Several parameters share a type (three
     * SFProW600 labels, several AppCompatImageView icons), so passing two of them in the wrong
     * order still compiles but fills the wrong view.
     */
    public BatteryCardBinding(MaterialCardView rootView, FramePairBinding airFinderLayout, SFProW600 syrirelType,
            AppCompatImageView batteryIcon, SFProW600 batteryLabel, AppCompatImageView deviceIcon, View divider,
            Group featureGroup, AppCompatImageView blockFeatureImage, SFProW500 nameLabel,
            SFCompactBold notConnectedLabel, CardView overlayBlockFeature, SFProW600 signalLabel,
            AppCompatImageView signalIcon, Group viewsConnectedGroup, SFCompactBold caseStatusLabel) {
        this.rootView = rootView;
        this.airFinderLayout = airFinderLayout;
        this.syrirelType = syrirelType;
        this.batteryIcon = batteryIcon;
        this.batteryLabel = batteryLabel;
        this.deviceIcon = deviceIcon;
        this.divider = divider;
        this.featureGroup = featureGroup;
        this.blockFeatureImage = blockFeatureImage;
        this.nameLabel = nameLabel;
        this.notConnectedLabel = notConnectedLabel;
        this.overlayBlockFeature = overlayBlockFeature;
        this.signalLabel = signalLabel;
        this.signalIcon = signalIcon;
        this.viewsConnectedGroup = viewsConnectedGroup;
        this.caseStatusLabel = caseStatusLabel;
    }

    /**
     * ViewBinding requires this method; it returns the card itself, which is the view the caller
     * adds to or recycles in the list.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
