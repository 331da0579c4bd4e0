/*
 * Binds a device card layout whose root is a MaterialCardView, using view binding rather than data
 * binding. The static bind method looks up each required child by ID in a fixed order and casts it
 * to the expected widget type. The first lookup that returns null ends the labelled block, and the
 * ID last stored in id becomes the resource name in a NullPointerException. When every lookup
 * succeeds, bind wraps the air_finder frame in a FramePairBinding and passes the views to the
 * constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.prinoto.syrirel.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class SyrirelCardBinding implements ViewBinding {
    /**
     * The view that bind received, cast to MaterialCardView. getRoot returns it, and no ID lookup
     * is made for it.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Unlike the other fields, this one is a binding object rather than a view. It wraps the
     * air_finder frame.
     */
    @androidx.annotation.NonNull
    public final FramePairBinding airFinderLayout;

    /**
     * Comes from R.id.syrirel_type. It is the second lookup, after air_finder, so it is the second
     * ID that can be reported missing.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.RobotoW700 syrirelType;

    /**
     * ConstraintLayout Group from R.id.c_feature. Setting a Group's visibility applies to every
     * view it references. lFeatureGroup and rFeatureGroup come from l_feature and r_feature in the
     * same way.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group cFeatureGroup;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.RobotoW500 caseStatusLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView deviceIcon;

    /**
     * Comes from R.id.img_block_c_feature. The field name drops the img prefix and moves Image to
     * the end, as the L and R variants also do.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView blockCFeatureImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView blockLFeatureImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView blockRFeatureImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group lFeatureGroup;

    /**
     * Comes from R.id.name.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.RobotoW500 nameLabel;

    /**
     * Comes from R.id.not_connected. It is an SFCompactBold, unlike the SFPro and Roboto types of
     * the other labels.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFCompactBold notConnectedLabel;

    /**
     * Typed as a plain View, so any widget with ID overlay_block_c_feature is accepted.
     * overlayBlockRFeature works the same way, but the L overlay must be a CardView or the cast in
     * bind throws.
     */
    @androidx.annotation.NonNull
    public final View overlayBlockCFeature;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView overlayBlockLFeature;

    @androidx.annotation.NonNull
    public final View overlayBlockRFeature;

    /**
     * The case, left pod and right pod each have a battery icon, a battery label, a NotConnect
     * battery label and an icon. Each is bound from the pod_case_, pod_left_ or pod_right_ ID of
     * the matching name.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podCaseBatteryIcon;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabel;

    /**
     * Comes from pod_case_battery_label_not_connect. The matching pod_case_icon_not_connect view
     * is required by bind but not kept.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabelNotConnect;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podCaseIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podLeftBatteryIcon;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabel;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabelNotConnect;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podLeftIcon;

    /**
     * Comes from pod_left_wear_label. No pod_case wear label is looked up; caseStatusLabel is a
     * separate RobotoW500 from case_status_label.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.RobotoW500 podLeftWearLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podRightBatteryIcon;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabel;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabelNotConnect;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView podRightIcon;

    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.RobotoW500 podRightWearLabel;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group rFeatureGroup;

    /**
     * Comes from R.id.signal, while signalIcon comes from R.id.signal_icon.
     */
    @androidx.annotation.NonNull
    public final com.prinoto.syrirel.customview.SFProW600 signalLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView signalIcon;

    /**
     * Comes from R.id.viewsConnected, and viewsNotConnectedGroup comes from
     * R.id.viewsNotConnected. The field names add Group to the camelCase IDs.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group viewsConnectedGroup;

    @androidx.annotation.NonNull

    public final androidx.constraintlayout.widget.Group viewsNotConnectedGroup;

    /**
     * Stores each view as given and does no lookups or checks of its own. bind calls it only after
     * every argument has been found non-null. Parameter order must match the argument list in
     * bind. Neighbouring parameters of the same type, such as the three block images or the
     * battery labels, would still compile if swapped but would bind the wrong views.
     */
    public SyrirelCardBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView, @androidx.annotation.NonNull FramePairBinding airFinderLayout, @androidx.annotation.NonNull com.prinoto.syrirel.customview.RobotoW700 syrirelType, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group cFeatureGroup,
                             @androidx.annotation.NonNull com.prinoto.syrirel.customview.RobotoW500 caseStatusLabel, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView deviceIcon, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView blockCFeatureImage, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView blockLFeatureImage, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView blockRFeatureImage, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group lFeatureGroup, @androidx.annotation.NonNull com.prinoto.syrirel.customview.RobotoW500 nameLabel, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFCompactBold notConnectedLabel, @androidx.annotation.NonNull View overlayBlockCFeature, @androidx.annotation.NonNull androidx.cardview.widget.CardView overlayBlockLFeature, @androidx.annotation.NonNull View overlayBlockRFeature, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podCaseBatteryIcon, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabel, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabelNotConnect, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podCaseIcon, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podLeftBatteryIcon, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabel, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabelNotConnect, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podLeftIcon, @androidx.annotation.NonNull com.prinoto.syrirel.customview.RobotoW500 podLeftWearLabel, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podRightBatteryIcon, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabel, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabelNotConnect, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView podRightIcon, @androidx.annotation.NonNull com.prinoto.syrirel.customview.RobotoW500 podRightWearLabel, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group rFeatureGroup, @androidx.annotation.NonNull com.prinoto.syrirel.customview.SFProW600 signalLabel, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView signalIcon, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group viewsConnectedGroup, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group viewsNotConnectedGroup) {
        this.rootView = rootView;
        this.airFinderLayout = airFinderLayout;
        this.syrirelType = syrirelType;
        this.cFeatureGroup = cFeatureGroup;
        this.caseStatusLabel = caseStatusLabel;
        this.deviceIcon = deviceIcon;
        this.blockCFeatureImage = blockCFeatureImage;
        this.blockLFeatureImage = blockLFeatureImage;
        this.blockRFeatureImage = blockRFeatureImage;
        this.lFeatureGroup = lFeatureGroup;
        this.nameLabel = nameLabel;
        this.notConnectedLabel = notConnectedLabel;
        this.overlayBlockCFeature = overlayBlockCFeature;
        this.overlayBlockLFeature = overlayBlockLFeature;
        this.overlayBlockRFeature = overlayBlockRFeature;
        this.podCaseBatteryIcon = podCaseBatteryIcon;
        this.podCaseBatteryLabel = podCaseBatteryLabel;
        this.podCaseBatteryLabelNotConnect = podCaseBatteryLabelNotConnect;
        this.podCaseIcon = podCaseIcon;
        this.podLeftBatteryIcon = podLeftBatteryIcon;
        this.podLeftBatteryLabel = podLeftBatteryLabel;
        this.podLeftBatteryLabelNotConnect = podLeftBatteryLabelNotConnect;
        this.podLeftIcon = podLeftIcon;
        this.podLeftWearLabel = podLeftWearLabel;
        this.podRightBatteryIcon = podRightBatteryIcon;
        this.podRightBatteryLabel = podRightBatteryLabel;
        this.podRightBatteryLabelNotConnect = podRightBatteryLabelNotConnect;
        this.podRightIcon = podRightIcon;
        this.podRightWearLabel = podRightWearLabel;
        this.rFeatureGroup = rFeatureGroup;
        this.signalLabel = signalLabel;
        this.signalIcon = signalIcon;
        this.viewsConnectedGroup = viewsConnectedGroup;
        this.viewsNotConnectedGroup = viewsNotConnectedGroup;
    }

    /**
     * Returns the MaterialCardView that bind received, which is also the root required by
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first absent ID. Throws ClassCastException if a view
     * with the ID has the wrong type, or if the root is not a MaterialCardView. Returns only after
     * every lookup below has succeeded.
     */
    @androidx.annotation.NonNull
    public static SyrirelCardBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every required child view must be present; the first missing one is reported by ID.
        int id;
        // Each break missingId jumps to the code after this block, with id still holding the ID
        // that failed. Java keeps labels apart from variable names, so the String missingId below
        // does not clash with this label.
        missingId:
        {
            // id is set before each lookup, so on failure it names the view that was missing. A
            // new lookup must set id first as well.
            id = R.id.air_finder;
            View airFinder = ViewBindings.findChildViewById(rootView, id);
            // This check is inverted compared with the rest. A missing air_finder skips the whole
            // block, which has the same effect as a break.
            if (airFinder != null) {
                // The view must be a FrameLayout; anything else with this ID throws
                // ClassCastException.
                FrameLayout airFinderFrame = (FrameLayout) airFinder;
                // The same frame is given as both constructor arguments of FramePairBinding.
                FramePairBinding airFinderLayout = new FramePairBinding(airFinderFrame, airFinderFrame);
                id = R.id.syrirel_type;
                com.prinoto.syrirel.customview.RobotoW700 syrirelType = (com.prinoto.syrirel.customview.RobotoW700) ViewBindings.findChildViewById(rootView, id);
                if (syrirelType == null) {
                    break missingId;
                }

                // barrier_bottom and barrier_top are only checked for presence. The Barrier
                // objects are dropped once the block ends.
                id = R.id.barrier_bottom;
                androidx.constraintlayout.widget.Barrier barrierBottom = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, id);
                if (barrierBottom == null) {
                    break missingId;
                }

                id = R.id.barrier_top;
                androidx.constraintlayout.widget.Barrier barrierTop = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(rootView, id);
                if (barrierTop == null) {
                    break missingId;
                }

                // The fifth lookup. After it, the root cast runs before any further ID is checked.
                id = R.id.c_feature;
                androidx.constraintlayout.widget.Group cFeatureGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (cFeatureGroup == null) {
                    break missingId;
                }

                // The root itself becomes the card. This cast comes after five lookups, so a view
                // missing among those five is reported before a root of the wrong type.
                MaterialCardView cardDetail = (MaterialCardView) rootView;

                // card_content is another presence-only check and is not passed to the
                // constructor.
                id = R.id.card_content;
                androidx.constraintlayout.widget.ConstraintLayout cardContent = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardContent == null) {
                    break missingId;
                }

                id = R.id.case_status_label;
                com.prinoto.syrirel.customview.RobotoW500 caseStatusLabel = (com.prinoto.syrirel.customview.RobotoW500) ViewBindings.findChildViewById(rootView, id);
                if (caseStatusLabel == null) {
                    break missingId;
                }

                id = R.id.device_icon;
                androidx.appcompat.widget.AppCompatImageView deviceIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (deviceIcon == null) {
                    break missingId;
                }

                // The three img_block lookups run in C, L, R order. If more than one is absent,
                // the C image is the one reported.
                id = R.id.img_block_c_feature;
                androidx.appcompat.widget.AppCompatImageView imgBlockCFeature = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBlockCFeature == null) {
                    break missingId;
                }

                id = R.id.img_block_l_feature;
                androidx.appcompat.widget.AppCompatImageView imgBlockLFeature = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBlockLFeature == null) {
                    break missingId;
                }

                id = R.id.img_block_r_feature;
                androidx.appcompat.widget.AppCompatImageView imgBlockRFeature = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBlockRFeature == null) {
                    break missingId;
                }

                id = R.id.l_feature;
                androidx.constraintlayout.widget.Group lFeatureGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (lFeatureGroup == null) {
                    break missingId;
                }

                id = R.id.name;
                com.prinoto.syrirel.customview.RobotoW500 nameLabel = (com.prinoto.syrirel.customview.RobotoW500) ViewBindings.findChildViewById(rootView, id);
                if (nameLabel == null) {
                    break missingId;
                }

                // Must be an SFCompactBold. An SFPro or Roboto label with this ID would throw
                // ClassCastException rather than the missing-view error.
                id = R.id.not_connected;
                com.prinoto.syrirel.customview.SFCompactBold notConnectedLabel = (com.prinoto.syrirel.customview.SFCompactBold) ViewBindings.findChildViewById(rootView, id);
                if (notConnectedLabel == null) {
                    break missingId;
                }

                // Uses no cast, so this lookup fails only when the ID is absent.
                id = R.id.overlay_block_c_feature;
                View overlayBlockCFeature = ViewBindings.findChildViewById(rootView, id);
                if (overlayBlockCFeature == null) {
                    break missingId;
                }

                id = R.id.overlay_block_l_feature;
                // Unlike the C and R overlays, this one must be a CardView.
                androidx.cardview.widget.CardView overlayBlockLFeature = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
                if (overlayBlockLFeature == null) {
                    break missingId;
                }

                id = R.id.overlay_block_r_feature;
                View overlayBlockRFeature = ViewBindings.findChildViewById(rootView, id);
                if (overlayBlockRFeature == null) {
                    break missingId;
                }

                // The pod_case IDs are checked before pod_left and pod_right. Within each group
                // the order is battery icon, battery label, not-connect battery label, container,
                // icon, not-connect icon, and for the two pods also wear label.
                id = R.id.pod_case_battery_icon;
                androidx.appcompat.widget.AppCompatImageView podCaseBatteryIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podCaseBatteryIcon == null) {
                    break missingId;
                }

                id = R.id.pod_case_battery_label;
                com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabel = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podCaseBatteryLabel == null) {
                    break missingId;
                }

                id = R.id.pod_case_battery_label_not_connect;
                com.prinoto.syrirel.customview.SFProW600 podCaseBatteryLabelNotConnect = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podCaseBatteryLabelNotConnect == null) {
                    break missingId;
                }

                // The three pod container layouts are required here but never stored.
                id = R.id.pod_case_container;
                androidx.constraintlayout.widget.ConstraintLayout podCaseContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (podCaseContainer == null) {
                    break missingId;
                }

                id = R.id.pod_case_icon;
                androidx.appcompat.widget.AppCompatImageView podCaseIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podCaseIcon == null) {
                    break missingId;
                }

                // The three icon_not_connect images are presence checks only. The stored icon for
                // each slot is the connected one found just before.
                id = R.id.pod_case_icon_not_connect;
                androidx.appcompat.widget.AppCompatImageView podCaseIconNotConnect = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podCaseIconNotConnect == null) {
                    break missingId;
                }

                id = R.id.pod_left_battery_icon;
                androidx.appcompat.widget.AppCompatImageView podLeftBatteryIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podLeftBatteryIcon == null) {
                    break missingId;
                }

                id = R.id.pod_left_battery_label;
                com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabel = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podLeftBatteryLabel == null) {
                    break missingId;
                }

                id = R.id.pod_left_battery_label_not_connect;
                com.prinoto.syrirel.customview.SFProW600 podLeftBatteryLabelNotConnect = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podLeftBatteryLabelNotConnect == null) {
                    break missingId;
                }

                id = R.id.pod_left_container;
                androidx.constraintlayout.widget.ConstraintLayout podLeftContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (podLeftContainer == null) {
                    break missingId;
                }

                id = R.id.pod_left_icon;
                androidx.appcompat.widget.AppCompatImageView podLeftIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podLeftIcon == null) {
                    break missingId;
                }

                id = R.id.pod_left_icon_not_connect;
                androidx.appcompat.widget.AppCompatImageView podLeftIconNotConnect = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podLeftIconNotConnect == null) {
                    break missingId;
                }

                // Wear labels exist only for the left and right pods, so they are the last lookup
                // in each of those groups.
                id = R.id.pod_left_wear_label;
                com.prinoto.syrirel.customview.RobotoW500 podLeftWearLabel = (com.prinoto.syrirel.customview.RobotoW500) ViewBindings.findChildViewById(rootView, id);
                if (podLeftWearLabel == null) {
                    break missingId;
                }

                id = R.id.pod_right_battery_icon;
                androidx.appcompat.widget.AppCompatImageView podRightBatteryIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podRightBatteryIcon == null) {
                    break missingId;
                }

                id = R.id.pod_right_battery_label;
                com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabel = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podRightBatteryLabel == null) {
                    break missingId;
                }

                id = R.id.pod_right_battery_label_not_connect;
                com.prinoto.syrirel.customview.SFProW600 podRightBatteryLabelNotConnect = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (podRightBatteryLabelNotConnect == null) {
                    break missingId;
                }

                id = R.id.pod_right_container;
                androidx.constraintlayout.widget.ConstraintLayout podRightContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (podRightContainer == null) {
                    break missingId;
                }

                id = R.id.pod_right_icon;
                androidx.appcompat.widget.AppCompatImageView podRightIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podRightIcon == null) {
                    break missingId;
                }

                id = R.id.pod_right_icon_not_connect;
                androidx.appcompat.widget.AppCompatImageView podRightIconNotConnect = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (podRightIconNotConnect == null) {
                    break missingId;
                }

                id = R.id.pod_right_wear_label;
                com.prinoto.syrirel.customview.RobotoW500 podRightWearLabel = (com.prinoto.syrirel.customview.RobotoW500) ViewBindings.findChildViewById(rootView, id);
                if (podRightWearLabel == null) {
                    break missingId;
                }

                // r_feature is looked up after the pods, apart from c_feature and l_feature. When
                // both are missing, l_feature is reported first.
                id = R.id.r_feature;
                androidx.constraintlayout.widget.Group rFeatureGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (rFeatureGroup == null) {
                    break missingId;
                }

                id = R.id.signal;
                com.prinoto.syrirel.customview.SFProW600 signalLabel = (com.prinoto.syrirel.customview.SFProW600) ViewBindings.findChildViewById(rootView, id);
                if (signalLabel == null) {
                    break missingId;
                }

                // Must be an AppCompatImageView, matching the other icons.
                id = R.id.signal_icon;
                androidx.appcompat.widget.AppCompatImageView signalIcon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (signalIcon == null) {
                    break missingId;
                }

                // Required only for its presence. A layout without R.id.textView fails bind even
                // though no field refers to it.
                id = R.id.textView;
                android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView == null) {
                    break missingId;
                }

                // These two IDs are camelCase, so renaming either one in the layout also means
                // changing the R.id reference here.
                id = R.id.viewsConnected;
                androidx.constraintlayout.widget.Group viewsConnected = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (viewsConnected == null) {
                    break missingId;
                }

                id = R.id.viewsNotConnected;
                androidx.constraintlayout.widget.Group viewsNotConnected = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
                if (viewsNotConnected == null) {
                    break missingId;
                }

                // Reached only when all 43 lookups found a view. Ten of them are not passed on:
                // the two barriers, card_content, the three pod containers, the three
                // icon_not_connect images and textView. That leaves 33 views plus the card for the
                // 34 parameters.
                return new SyrirelCardBinding(cardDetail, airFinderLayout, syrirelType, cFeatureGroup, caseStatusLabel, deviceIcon, imgBlockCFeature, imgBlockLFeature, imgBlockRFeature, lFeatureGroup, nameLabel, notConnectedLabel, overlayBlockCFeature, overlayBlockLFeature, overlayBlockRFeature, podCaseBatteryIcon, podCaseBatteryLabel, podCaseBatteryLabelNotConnect, podCaseIcon, podLeftBatteryIcon, podLeftBatteryLabel, podLeftBatteryLabelNotConnect, podLeftIcon, podLeftWearLabel, podRightBatteryIcon, podRightBatteryLabel, podRightBatteryLabelNotConnect, podRightIcon, podRightWearLabel, rFeatureGroup, signalLabel, signalIcon, viewsConnected, viewsNotConnected);
            }
        }
        // getResourceName turns the numeric ID into its full package:id/entry name, so a failed
        // signal_icon lookup reports signal_icon as the entry. An ID unknown to the resources
        // makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never receives a partly bound
        // card.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
