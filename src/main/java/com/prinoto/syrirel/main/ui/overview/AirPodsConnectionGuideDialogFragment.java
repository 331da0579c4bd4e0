/*
 * Guides the user through four numbered steps by showing one step view at a time, a row of four
 * progress dots and previous, next and open-settings buttons. currentStep is the shared state, and
 * updateStepViews redraws every one of these views from it. onViewCreated attaches one listener
 * class, built on this fragment and told apart by the modes 0, 1 and 2, to the three buttons, then
 * draws the first screen. The binding exists only between onCreateView and onDestroyView, and a
 * lazily resolved service from the locator is held for later use.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.connection.GuideButtonClickListener;

import app.binding.OnboardingBindingBase;

import com.prinoto.syrirel.R;

import androidx.databinding.ViewDataBinding;

import delegates.LazyFactory;

import app.main.tabs.KoinServiceLocator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import runtime.Intrinsics;

public final class AirPodsConnectionGuideDialogFragment extends DialogFragment {

    public static final int INITIAL_VALUE = 0;

    public OnboardingBindingBase binding;

    /**
     * Zero-based index of the shown step. Values 0 to 3 match the four step views; any other value
     * hides every step, leaves every dot inactive and keeps the title unchanged.
     */
    public int currentStep;

    /**
     * Used only to detect the last step, index 3, where Next gives way to Open Settings.
     */
    public final int totalSteps = 4;

    /**
     * SYNCHRONIZED mode resolves the service once, on the first getValue call from any thread.
     */
    public final Lazy permissionRequester;

    public AirPodsConnectionGuideDialogFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.permissionRequester = LazyFactory.create(mode, new KoinServiceLocator(this, 25));
    }

    /**
     * Updates the step views, progress dots and buttons for the current step.
     */
    public final void updateStepViews() {
        OnboardingBindingBase viewHolder = this.binding;
        // With no binding, because the view has not been created yet or has been destroyed,
        // nothing is updated.
        if (viewHolder != null) {
            View step1View = viewHolder.step1;
            Intrinsics.checkNotNullExpressionValue("step1", step1View);
            // All four step views are hidden first (8 is GONE), so exactly one ends up visible (0)
            // for steps 0 to 3.
            step1View.setVisibility(8);
            View step2View = viewHolder.step2;
            Intrinsics.checkNotNullExpressionValue("step2", step2View);
            step2View.setVisibility(8);
            View step3View = viewHolder.step3;
            Intrinsics.checkNotNullExpressionValue("step3", step3View);
            step3View.setVisibility(8);
            View step4View = viewHolder.step4;
            Intrinsics.checkNotNullExpressionValue("step4", step4View);
            step4View.setVisibility(8);
            int stepNumber = this.currentStep;
            TextView txtTitle = viewHolder.txtTitle;
            // Each step index shows the step view and title string with the next number up; for
            // example, currentStep 2 shows step3 and the press-setup-button title.
            if (stepNumber != 0) {
                if (stepNumber != 1) {
                    if (stepNumber != 2) {
                        if (stepNumber == 3) {
                            Intrinsics.checkNotNullExpressionValue("step4", step4View);
                            step4View.setVisibility(0);
                            txtTitle.setText(getString(R.string.msg_step_4_go_to_bluetooth_settings));
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue("step3", step3View);
                        step3View.setVisibility(0);
                        txtTitle.setText(getString(R.string.msg_step_3_press_setup_button));
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue("step2", step2View);
                    step2View.setVisibility(0);
                    txtTitle.setText(getString(R.string.msg_step_2_open_case_near_phone));
                }
            } else {
                Intrinsics.checkNotNullExpressionValue("step1", step1View);
                step1View.setVisibility(0);
                txtTitle.setText(getString(R.string.msg_step_1_put_airpods_in_case));
            }
            // Every dot is reset to inactive, and then the dot at the current index is made
            // active; for example, step 1 lights the second dot.
            OnboardingBindingBase binding = this.binding;
            if (binding != null) {
                int bg_progress_dot_inactive = R.drawable.bg_progress_dot_inactive;
                View view = binding.progress1;
                view.setBackgroundResource(bg_progress_dot_inactive);
                int bg_progress_dot_inactive2 = R.drawable.bg_progress_dot_inactive;
                View view2 = binding.progress2;
                view2.setBackgroundResource(bg_progress_dot_inactive2);
                int bg_progress_dot_inactive3 = R.drawable.bg_progress_dot_inactive;
                View view3 = binding.progress3;
                view3.setBackgroundResource(bg_progress_dot_inactive3);
                int bg_progress_dot_inactive4 = R.drawable.bg_progress_dot_inactive;
                View view4 = binding.progress4;
                view4.setBackgroundResource(bg_progress_dot_inactive4);
                int step = this.currentStep;
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step == 3) {
                                view4.setBackgroundResource(R.drawable.bg_progress_dot_active);
                            }
                        } else {
                            view3.setBackgroundResource(R.drawable.bg_progress_dot_active);
                        }
                    } else {
                        view2.setBackgroundResource(R.drawable.bg_progress_dot_active);
                    }
                } else {
                    view.setBackgroundResource(R.drawable.bg_progress_dot_active);
                }
            }
            View btnPrevious = viewHolder.btnPrevious;
            Intrinsics.checkNotNullExpressionValue("btnPrevious", btnPrevious);
            // Previous is shown on every step except the first.
            btnPrevious.setVisibility(this.currentStep > 0 ? 0 : 8);
            // On the last step, 3 of 4, Next is hidden and Open Settings shown; every other step
            // shows the reverse.
            if (this.currentStep == this.totalSteps - 1) {
                Intrinsics.checkNotNullExpressionValue("btnNext", viewHolder.btnNext);
                viewHolder.btnNext.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue("btnOpenSettings", viewHolder.btnOpenSettings);
                viewHolder.btnOpenSettings.setVisibility(0);
            } else {
                Intrinsics.checkNotNullExpressionValue("btnNext", viewHolder.btnNext);
                viewHolder.btnNext.setVisibility(0);
                Intrinsics.checkNotNullExpressionValue("btnOpenSettings", viewHolder.btnOpenSettings);
                viewHolder.btnOpenSettings.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Makes the dialog titleless and styles it with DialogTheme.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // The container is given for layout parameters but the view is not attached to it; a null
        // binding makes the fragment return no view.
        OnboardingBindingBase inflate = (OnboardingBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_airpods_connection_guide, viewGroup, false, null);
        this.binding = inflate;
        return inflate != null ? inflate.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        OnboardingBindingBase binding = this.binding;
        if (binding != null) {
            // Each listener receives this fragment, and the integer selects which button's
            // behaviour it handles.
            binding.btnNext.setOnClickListener(new GuideButtonClickListener(this, 0));
            binding.btnPrevious.setOnClickListener(new GuideButtonClickListener(this, 1));
            binding.btnOpenSettings.setOnClickListener(new GuideButtonClickListener(this, 2));
        }
        // Runs after the listeners are set, so the first screen matches currentStep, which is 0 on
        // a new instance.
        updateStepViews();
    }
}
