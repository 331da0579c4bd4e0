/*
 * View binding for one inflated popup layout: inflate creates the view tree, looks up each
 * required child by id in a fixed order, and builds the binding only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing id. The binding then just
 * holds the found views as public final fields, and getRoot returns the inflated LinearLayout. All
 * fields are set once in the constructor and nothing else is shared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDualPodsBinding implements ViewBinding {
	
	/**
	 * ConstraintLayout Group views; each toggles the visibility of the views it references, so one
	 * call here changes several children at once.
	 */
	public final Group cFeatureGroup;
    public final AppCompatImageView closePopup;
    public final AppCompatImageView imgBlockCFeature;
    public final AppCompatImageView imgBlockLFeature;
    public final AppCompatImageView imgBlockRFeature;
    public final Group lFeatureGroup;
    public final LinearLayout linearBanner;
    public final AppCompatImageView podCaseBatteryIcon;
    public final SFProW600 podCaseBatteryLabel;
    /**
     * Only the case container is kept; the left and right containers are looked up in inflate but
     * not stored.
     */
    public final ConstraintLayout podCaseContainer;
    public final AppCompatImageView podCaseIcon;
    public final SFProW600 podLabel;
    public final AppCompatImageView podLeftBatteryIcon;
    public final SFProW600 podLeftBatteryLabel;
    public final AppCompatImageView podLeftIcon;
    public final AppCompatImageView podRightBatteryIcon;
    public final SFProW600 podRightBatteryLabel;
    public final AppCompatImageView podRightIcon;
    public final Group rFeatureGroup;
    /**
     * The inflated root returned by getRoot; distinct from rootUI, which is a ConstraintLayout
     * child found by id.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout rootUI;
    public final SFProW600 signalLabel;
	
	/**
	 * Takes rootView first, then the rest in field order; it only assigns references and checks
	 * nothing, so inflate is the path that ensures every view is non-null.
	 */
	public PopupDualPodsBinding(LinearLayout rootView,
    		Group cFeatureGroup, AppCompatImageView closePopup,
    		AppCompatImageView imgBlockCFeature, AppCompatImageView imgBlockLFeature,
    		AppCompatImageView imgBlockRFeature, Group lFeatureGroup,
    		LinearLayout linearBanner, AppCompatImageView podCaseBatteryIcon, SFProW600 podCaseBatteryLabel,
    		ConstraintLayout podCaseContainer, AppCompatImageView podCaseIcon, SFProW600 podLabel,
    		AppCompatImageView podLeftBatteryIcon, SFProW600 podLeftBatteryLabel, AppCompatImageView podLeftIcon,
    		AppCompatImageView podRightBatteryIcon, SFProW600 podRightBatteryLabel, AppCompatImageView podRightIcon,
    		Group rFeatureGroup, ConstraintLayout rootUI, SFProW600 signalLabel) {
    	
    	this.cFeatureGroup = cFeatureGroup;
    	this.closePopup = closePopup;
    	this.imgBlockCFeature = imgBlockCFeature;
    	this.imgBlockLFeature = imgBlockLFeature;
    	this.imgBlockRFeature = imgBlockRFeature;
    	this.lFeatureGroup = lFeatureGroup;
    	this.linearBanner = linearBanner;
    	this.podCaseBatteryIcon = podCaseBatteryIcon;
    	this.podCaseBatteryLabel = podCaseBatteryLabel;
    	this.podCaseContainer = podCaseContainer;
    	this.podCaseIcon = podCaseIcon;
    	this.podLabel = podLabel;
    	this.podLeftBatteryIcon = podLeftBatteryIcon;
    	this.podLeftBatteryLabel = podLeftBatteryLabel;
    	this.podLeftIcon = podLeftIcon;
    	this.podRightBatteryIcon = podRightBatteryIcon;
    	this.podRightBatteryLabel = podRightBatteryLabel;
    	this.podRightIcon = podRightIcon;
    	this.rFeatureGroup = rFeatureGroup;
        this.rootView = rootView;
        this.rootUI = rootUI;
        this.signalLabel = signalLabel;
    }
    
	/**
	 * Inflates with attachToRoot false: layout1 only supplies layout parameters, and the returned
	 * root is not added to it. Throws NullPointerException if any of the 23 required children is
	 * absent.
	 */
	public static PopupDualPodsBinding inflate(LayoutInflater inflater,
    		FrameLayout layout1) {
		
		// Every id looked up below must exist in this layout for a binding to be returned.
		View view = inflater.inflate(R.layout.popup_notification_dual_pods, layout1, false);
		
		Group cFeatureGroup;
	    AppCompatImageView closePopup;
	    AppCompatImageView imgBlockCFeature;
		AppCompatImageView imgBlockLFeature;
		AppCompatImageView imgBlockRFeature;
		Group lFeatureGroup;
    	LinearLayout linearBanner;
    	AppCompatImageView podCaseBatteryIcon;
    	SFProW600 podCaseBatteryLabel;
    	ConstraintLayout podCaseContainer;
    	AppCompatImageView podCaseIcon;
    	SFProW600 podLabel;
	    AppCompatImageView podLeftBatteryIcon;
	    SFProW600 podLeftBatteryLabel;
	    AppCompatImageView podLeftIcon;
	    AppCompatImageView podRightBatteryIcon;
	    SFProW600 podRightBatteryLabel;
	    AppCompatImageView podRightIcon;
	    Group rFeatureGroup;
	    ConstraintLayout rootUI;
	    SFProW600 signalLabel;
	    // id holds the last looked-up view id, reported if that view is missing
	    int id = R.id.cFeature;
	    // findChildViewById searches the root's descendants, not the root itself, and returns null
	    // on a miss instead of throwing.
	    cFeatureGroup = (Group) ViewBindings.findChildViewById(view, id);
		// Each check nests the next lookup, so the first missing view stops the chain and leaves
		// its id in id; e.g. if cFeature is found but close_popup is not, id ends as
		// R.id.close_popup and that name is reported.
		if (cFeatureGroup != null) {
	    	id = R.id.close_popup;
	    	closePopup = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if (closePopup != null) {
		    	id = R.id.imgBlockCFeature;
		    	imgBlockCFeature = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
				if (imgBlockCFeature != null) {
					id = R.id.imgBlockLFeature;
					imgBlockLFeature = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
					if (imgBlockLFeature != null) {
						id = R.id.imgBlockRFeature;
						imgBlockRFeature = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
						if (imgBlockRFeature != null) {
							id = R.id.lFeature;
							lFeatureGroup = (Group) ViewBindings.findChildViewById(view, id);
							if (lFeatureGroup != null) {
								id = R.id.linear_banner;
								linearBanner = (LinearLayout) ViewBindings.findChildViewById(view, id);
								if (linearBanner != null) {
									id = R.id.pod_case_battery_icon;
									podCaseBatteryIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
									if (podCaseBatteryIcon != null) {
										id = R.id.pod_case_battery_label;
										podCaseBatteryLabel = (SFProW600) ViewBindings.findChildViewById(view, id);
										if (podCaseBatteryLabel != null) {
											id = R.id.pod_case_container;
											podCaseContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
											if (podCaseContainer != null) {
												id = R.id.pod_case_icon;
												podCaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
												if (podCaseIcon != null) {
													id = R.id.pod_label;
													podLabel = (SFProW600) ViewBindings.findChildViewById(view, id);
													if (podLabel != null) {
														id = R.id.pod_left_battery_icon;
														podLeftBatteryIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
														if (podLeftBatteryIcon != null) {
															id = R.id.pod_left_battery_label;
															podLeftBatteryLabel = (SFProW600) ViewBindings.findChildViewById(view, id);
															if (podLeftBatteryLabel != null) {
																id = R.id.pod_left_container;
																// The left container must exist but is not passed to
																// the constructor; this lookup is only a presence
																// check.
																ConstraintLayout lBatContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
																if (lBatContainer != null) {
																	id = R.id.pod_left_icon;
																	podLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
																	if (podLeftIcon != null) {
																		id = R.id.pod_right_battery_icon;
																		podRightBatteryIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
																		if (podRightBatteryIcon != null) {
																			id = R.id.pod_right_battery_label;
																			podRightBatteryLabel = (SFProW600) ViewBindings.findChildViewById(view, id);
																			if (podRightBatteryLabel != null) {
																				id = R.id.pod_right_container;
																				// Same presence-only check for the right container.
																				ConstraintLayout rBatContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
																				if (rBatContainer != null) {
																					id = R.id.pod_right_icon;
																					podRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
																					if (podRightIcon != null) {
																						id = R.id.rFeature;
																						rFeatureGroup = (Group) ViewBindings.findChildViewById(view, id);
																						if (rFeatureGroup != null) {
																							id = R.id.rootUI;
																							// rootUI is found as a descendant, so it is a
																							// ConstraintLayout inside the LinearLayout root, not
																							// the root itself.
																							rootUI = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
																							if (rootUI != null) {
																								id = R.id.signal;
																								signalLabel = (SFProW600) ViewBindings.findChildViewById(view, id);
																								if (signalLabel != null) {
																									// Reached only when all 23 lookups succeeded; the
																									// cast requires the layout's top view to be a
																									// LinearLayout, or ClassCastException is thrown.
																									return new PopupDualPodsBinding((LinearLayout) view, cFeatureGroup, closePopup,
																											imgBlockCFeature, imgBlockLFeature, imgBlockRFeature, lFeatureGroup,
																											linearBanner, podCaseBatteryIcon, podCaseBatteryLabel, podCaseContainer,
																											podCaseIcon, podLabel, podLeftBatteryIcon, podLeftBatteryLabel,
																											podLeftIcon, podRightBatteryIcon, podRightBatteryLabel, podRightIcon,
																											rFeatureGroup, rootUI, signalLabel);
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Turns the failing id into its full resource name in package:type/entry form so the
		// message says which view is missing.
		String id_not_found = view.getResources().getResourceName(id);
		// Thrown instead of returning null, so callers never receive a partly bound popup.
		throw new NullPointerException("Missing required view with ID: ".concat(id_not_found));
	}
	
	@Override
    public final View getRoot() {
        // Returns the inflated LinearLayout, not rootUI.
        return rootView;
    }
}
