/*
 * Shows a bottom sheet popup for the low-battery feature intro. It inflates the popup layout, then
 * reads an optional "intro_condition" argument into introCondition. It attaches
 * IntroPopupButtonListener to the close button with index 0 and to the root view with index 1, so
 * a tap on either reaches this fragment.
 */
package com.prinoto.syrirel.reaction.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinoto.syrirel.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import runtime.Intrinsics;

import intro.IntroCondition;

import pc.BaseObject;

import app.lowbattery.IntroPopupButtonListener;

public final class LowBatteryFeatureIntroDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays 2 when there are no arguments, no "intro_condition" key, or when parsing throws.
     */
    public int introCondition = 2;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.w("inflater", inflater);
        View view = inflater.inflate(R.layout.popup_intro_low_battery_feature, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.w("view", view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String introCondition = bundle.getString("intro_condition");
            if (introCondition != null) {
                try {
                    // When parse throws, the failure goes to BaseObject.handleFailure and the
                    // field keeps its earlier value.
                    this.introCondition = IntroCondition.parse(introCondition);
                } catch (Exception e) {
                    BaseObject.handleFailure(e);
                }
            }
        }

        View closePopupButton = view.findViewById(R.id.close_popup);
        // findViewById returns null when the layout lacks this id, so the listener is only
        // attached when the view exists.
        if (closePopupButton != null) {
            closePopupButton.setOnClickListener(new IntroPopupButtonListener(this, 0));
        }

        View rootView = view.findViewById(R.id.rootUI);
        if (rootView != null) {
            rootView.setOnClickListener(new IntroPopupButtonListener(this, 1));
        }
    }
}
