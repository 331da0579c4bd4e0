/*
 * Builds a guide screen of four steps from the fragment_guide_support layout, where each step has
 * a title row, an arrow image and a content row. onCreateView inflates the layout and locates the
 * required views one after another in a fixed order. It then either stores them in a
 * GuideSupportBinding or throws an error naming the first view it could not find. onViewCreated
 * uses the binding to give each step's title row a StepClickListener that holds the step's arrow
 * and content views. The binding is the only shared state, and it lives from onCreateView until
 * onDestroyView.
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

import app.binding.GuideSupportBinding;
import checks.NullChecks;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFCompactBold;
import lazyfactory.LazyFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import listener.StepClickListener;
import app.main.tabs.KoinServiceLocator;
import views.ViewFinder;

public final class GuideSupportFragment extends Fragment {
    public static final int INITIAL_STEP = 0;

    /**
     * Filled by onCreateView when every lookup succeeds and emptied by onDestroyView. It is null
     * whenever no view exists, and onViewCreated expects it to be filled.
     */
    public GuideSupportBinding binding;

    /**
     * Made from this fragment and the constant 5 given to KoinServiceLocator. SYNCHRONIZED is
     * requested from LazyFactory, the Kotlin mode in which a single thread runs the initializer.
     */
    public final Lazy lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 5));
    public final float rotationDegrees = 180f;

    // Attaches the step's click listener to its title row
    public final void bindStepClick(LinearLayout layoutTitle, AppCompatImageView imgArrow, LinearLayout layoutContent, String stepName) {
        // Every call builds a new StepClickListener with this fragment, the step name, the arrow
        // and content views and the fixed value 2. setOnClickListener overwrites a previous
        // listener, so wiring a row again replaces the old listener.
        layoutTitle.setOnClickListener(new StepClickListener(this, stepName, imgArrow, layoutContent, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the framework attaches the returned view. Were it true,
        // inflate would return the container, and the ConstraintLayout cast below would fail.
        View view = inflater.inflate(R.layout.fragment_guide_support, container, false);
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.imgArrowStep1;
        // Each lookup is nested inside the success of the one before it, and id is reassigned just
        // before each lookup. When a view is missing, id is left at that view's id, and this order
        // sets which view is named when several are missing.
        AppCompatImageView imgArrowStep1 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        if (imgArrowStep1 != null) {
            id = R.id.imgArrowStep2;
            AppCompatImageView imgArrowStep2 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (imgArrowStep2 != null) {
                id = R.id.imgArrowStep3;
                AppCompatImageView imgArrowStep3 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (imgArrowStep3 != null) {
                    id = R.id.imgArrowStep4;
                    AppCompatImageView imgArrowStep4 = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                    if (imgArrowStep4 != null) {
                        id = R.id.linearStep1;
                        // The four step containers, linearStep1 to linearStep4, must exist, but
                        // only their title and content rows are put into the binding.
                        if ((LinearLayout) ViewFinder.findChildViewById(view, id) != null) {
                            id = R.id.linearStep1Content;
                            LinearLayout linearStep1Content = (LinearLayout) ViewFinder.findChildViewById(view, id);
                            if (linearStep1Content != null) {
                                id = R.id.linearStep1Title;
                                LinearLayout linearStep1Title = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                if (linearStep1Title != null) {
                                    id = R.id.linearStep2;
                                    if ((LinearLayout) ViewFinder.findChildViewById(view, id) != null) {
                                        id = R.id.linearStep2Content;
                                        LinearLayout linearStep2Content = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                        if (linearStep2Content != null) {
                                            id = R.id.linearStep2Title;
                                            LinearLayout linearStep2Title = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                            if (linearStep2Title != null) {
                                                id = R.id.linearStep3;
                                                if ((LinearLayout) ViewFinder.findChildViewById(view, id) != null) {
                                                    id = R.id.linearStep3Content;
                                                    LinearLayout linearStep3Content = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                    if (linearStep3Content != null) {
                                                        id = R.id.linearStep3Title;
                                                        LinearLayout linearStep3Title = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                        if (linearStep3Title != null) {
                                                            id = R.id.linearStep4;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(view, id) != null) {
                                                                id = R.id.linearStep4Content;
                                                                LinearLayout linearStep4Content = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                if (linearStep4Content != null) {
                                                                    id = R.id.linearStep4Title;
                                                                    LinearLayout linearStep4Title = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                    if (linearStep4Title != null) {
                                                                        id = R.id.txtTitle;
                                                                        // txtTitle is required too, and leaving it out of
                                                                        // the layout aborts view creation even though it is
                                                                        // not stored.
                                                                        if ((SFCompactBold) ViewFinder.findChildViewById(view, id) != null) {
                                                                            // The layout's root has to be a ConstraintLayout.
                                                                            // Any other root type fails this cast with
                                                                            // ClassCastException before any binding exists.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // Only reached after all seventeen required views
                                                                            // are found. The binding is stored before returning
                                                                            // because onViewCreated, called after this, reads
                                                                            // it.
                                                                            this.binding = new GuideSupportBinding(root,
                                                                                    imgArrowStep1, imgArrowStep2, imgArrowStep3, imgArrowStep4,
                                                                                    linearStep1Content, linearStep1Title,
                                                                                    linearStep2Content, linearStep2Title,
                                                                                    linearStep3Content, linearStep3Title,
                                                                                    linearStep4Content, linearStep4Title);
                                                                            NullChecks.checkNotNullExpressionValue("binding.root", root);
                                                                            // The fragment's view is the inflated layout itself.
                                                                            return root;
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
        // Only reached after a failed lookup. For instance, a missing linearStep4Content stops the
        // chain with id set to R.id.linearStep4Content, so getResourceName yields its
        // package:id/linearStep4Content name.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here keeps a view with missing parts from being returned, so onViewCreated
        // never sees a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Because the fragment may outlive its view, the binding is released here so the destroyed
        // views are not kept. The next onCreateView creates a new binding.
        super.onDestroyView();
        this.binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        // Since onViewCreated runs after onCreateView succeeds, the binding is expected to be
        // filled when it is read here.
        GuideSupportBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        // Each step draws its title row, arrow and content row from the binding, and each field is
        // checked for null before it is wired.
        LinearLayout linearStep1Title = binding.linearStep1Title;
        NullChecks.checkNotNullExpressionValue("linearStep1Title", linearStep1Title);
        AppCompatImageView imgArrowStep1 = binding.imgArrowStep1;
        NullChecks.checkNotNullExpressionValue("imgArrowStep1", imgArrowStep1);
        LinearLayout linearStep1Content = binding.linearStep1Content;
        NullChecks.checkNotNullExpressionValue("linearStep1Content", linearStep1Content);
        // The four steps are wired the same way, with only the views and the names step1 to step4
        // changing.
        bindStepClick(linearStep1Title, imgArrowStep1, linearStep1Content, "step1");

        LinearLayout linearStep2Title = binding.linearStep2Title;
        NullChecks.checkNotNullExpressionValue("linearStep2Title", linearStep2Title);
        AppCompatImageView imgArrowStep2 = binding.imgArrowStep2;
        NullChecks.checkNotNullExpressionValue("imgArrowStep2", imgArrowStep2);
        LinearLayout linearStep2Content = binding.linearStep2Content;
        NullChecks.checkNotNullExpressionValue("linearStep2Content", linearStep2Content);
        // Step 2's title row receives a listener that holds only step 2's arrow and content.
        bindStepClick(linearStep2Title, imgArrowStep2, linearStep2Content, "step2");

        LinearLayout linearStep3Title = binding.linearStep3Title;
        NullChecks.checkNotNullExpressionValue("linearStep3Title", linearStep3Title);
        AppCompatImageView imgArrowStep3 = binding.imgArrowStep3;
        NullChecks.checkNotNullExpressionValue("imgArrowStep3", imgArrowStep3);
        LinearLayout linearStep3Content = binding.linearStep3Content;
        NullChecks.checkNotNullExpressionValue("linearStep3Content", linearStep3Content);
        bindStepClick(linearStep3Title, imgArrowStep3, linearStep3Content, "step3");

        LinearLayout linearStep4Title = binding.linearStep4Title;
        NullChecks.checkNotNullExpressionValue("linearStep4Title", linearStep4Title);
        AppCompatImageView imgArrowStep4 = binding.imgArrowStep4;
        NullChecks.checkNotNullExpressionValue("imgArrowStep4", imgArrowStep4);
        LinearLayout linearStep4Content = binding.linearStep4Content;
        NullChecks.checkNotNullExpressionValue("linearStep4Content", linearStep4Content);
        // Once step 4 is wired, all four title rows have listeners, and this method sets up
        // nothing else.
        bindStepClick(linearStep4Title, imgArrowStep4, linearStep4Content, "step4");
    }

}
