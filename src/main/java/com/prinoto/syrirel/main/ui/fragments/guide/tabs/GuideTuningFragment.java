/*
 * Shows a four-step guide in which each step has a title row, an arrow image and a content block.
 * onCreateView inflates the layout, checks that every required child view exists and builds a
 * GuideTuningBinding, throwing if any view is absent. onViewCreated then attaches a
 * StepClickListener to each title row, passing that step's arrow, its content block and a key from
 * "step1" to "step4". The binding lives only from onCreateView until onDestroyView. The listener
 * also receives the fragment itself, so it can reach the public fields.
 */
package com.prinoto.syrirel.main.ui.fragments.guide.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.GuideTuningBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;

import listener.StepClickListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.main.tabs.KoinServiceLocator;

import util.Helpers;

public final class GuideTuningFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Non-null only from the end of onCreateView until onDestroyView. Methods that read it do not
     * null-check, so they depend on that lifecycle order.
     */
    public GuideTuningBinding binding;
    /**
     * Fixed at 180.0f for every instance. It is public, so code holding the fragment can read it.
     */
    public final float rotationAngle;
    /**
     * Resolved on the first getValue call, not at construction. The KoinServiceLocator receives
     * this fragment and selector 6.
     */
    public final Lazy dependencyLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public GuideTuningFragment() {
        rotationAngle = 180.0f;
        // SYNCHRONIZED mode means that if several threads request the value first at the same
        // time, the initializer still runs once and they all see one instance.
        dependencyLazy = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 6));
    }

    /**
     * Only the title row gets a listener here; the arrow and content are handed to the listener,
     * not changed. Android keeps one click listener per view, so calling this again for the same
     * row replaces the earlier one.
     */
    public final void setupStepClick(LinearLayout titleLayout, final AppCompatImageView arrow, final LinearLayout content, final String openKey) {
        titleLayout.setOnClickListener(new StepClickListener(this, openKey, arrow, content, 3));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_guide_tuning, container, false);
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found. For example, if imgArrowStep3 is missing, the exception names imgArrowStep3
        // rather than an earlier view.
        int id = R.id.imgArrowStep1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.imgArrowStep2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView2 != null) {
                id = R.id.imgArrowStep3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView3 != null) {
                    id = R.id.imgArrowStep4;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView4 != null) {
                        id = R.id.linearStep1;
                        // The outer step containers (linearStep1 to linearStep4) must be present,
                        // but only their title and content rows are passed into the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.linearStep1Content;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.linearStep1Title;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.linearStep2;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.linearStep2Content;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout5 != null) {
                                            id = R.id.linearStep2Title;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (linearLayout6 != null) {
                                                id = R.id.linearStep3;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.linearStep3Content;
                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout8 != null) {
                                                        id = R.id.linearStep3Title;
                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout9 != null) {
                                                            id = R.id.linearStep4;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.linearStep4Content;
                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (linearLayout11 != null) {
                                                                    id = R.id.linearStep4Title;
                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout12 != null) {
                                                                        id = R.id.txtTitle;
                                                                        // txtTitle is required to exist but is not stored in
                                                                        // the binding.
                                                                        if ((SFCompactBold) ViewBindings.findChildViewById(view, id) != null) {
                                                                            // The inflated root must be a ConstraintLayout,
                                                                            // otherwise this cast throws ClassCastException.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                            // Argument order is the root, then the four arrows,
                                                                            // then the content and title rows for steps 1 to 4
                                                                            // in turn. A swapped pair would wire the wrong rows
                                                                            // in onViewCreated.
                                                                            this.binding = new GuideTuningBinding(constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout2, linearLayout3, linearLayout5, linearLayout6, linearLayout8, linearLayout9, linearLayout11, linearLayout12);
                                                                            return constraintLayout;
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
        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Clearing the binding after the view is destroyed lets the old views be collected while
        // the fragment instance lives on without a view.
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // No null check is needed here because onViewCreated runs right after onCreateView has
        // returned and set the binding.
        GuideTuningBinding binding = this.binding;
        LinearLayout linearLayout = binding.linearStep1Title;
        AppCompatImageView appCompatImageView = binding.imgArrowStep1;
        LinearLayout linearLayout2 = binding.linearStep1Content;
        // Each call must use the title, arrow and content of the same step. Otherwise tapping one
        // step's title would drive another step's views.
        setupStepClick(linearLayout, appCompatImageView, linearLayout2, "step1");
        LinearLayout linearLayout3 = binding.linearStep2Title;
        AppCompatImageView appCompatImageView2 = binding.imgArrowStep2;
        LinearLayout linearLayout4 = binding.linearStep2Content;
        setupStepClick(linearLayout3, appCompatImageView2, linearLayout4, "step2");
        LinearLayout linearLayout5 = binding.linearStep3Title;
        AppCompatImageView appCompatImageView3 = binding.imgArrowStep3;
        LinearLayout linearLayout6 = binding.linearStep3Content;
        setupStepClick(linearLayout5, appCompatImageView3, linearLayout6, "step3");
        LinearLayout linearLayout7 = binding.linearStep4Title;
        AppCompatImageView appCompatImageView4 = binding.imgArrowStep4;
        LinearLayout linearLayout8 = binding.linearStep4Content;
        setupStepClick(linearLayout7, appCompatImageView4, linearLayout8, "step4");
    }
}
