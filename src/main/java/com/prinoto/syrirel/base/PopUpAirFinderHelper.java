/*
 * Shows a dialog with three choice rows (left, both, right) and a close button, each wired to an
 * optional Function1 supplied through Builder. Builder collects the FragmentManager and the
 * handlers, and create() hands them to the private constructor, which copies them and shows a new
 * PrettyPopUp at once, so there is no separate show call. PrettyPopUp inflates its layout, checks
 * that every expected child view exists, and attaches click listeners in onViewCreated. The three
 * choice rows run their handler only while the acceptWarning checkbox is ticked; otherwise a toast
 * asks for it. Close always runs its handler and then dismisses.
 */
package com.prinoto.syrirel.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW400;
import com.prinoto.syrirel.customview.SFProW500;
import com.prinoto.syrirel.customview.SFProW600;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import app.binding.PopUpAirFinderBinding;

import kotlin.jvm.functions.Function1;

/**
 * Helper class that builds and shows the SyriRel finder pop-up.
 */
public final class PopUpAirFinderHelper {

    /**
     * These fields are copied from the builder once, in the constructor, so changing the builder
     * after create() does not affect a pop-up already shown.
     */
    private FragmentManager fragmentManager;
    private Function1 leftButtonClick;
    private Function1 bothButtonClick;
    private Function1 rightButtonClick;
    private Function1 negativeButtonClick;

    /**
     * Copies the click handlers from the builder and shows the pop-up.
     *
     * @param builder The Builder instance containing the dialog properties.
     */
    private PopUpAirFinderHelper(Builder builder) {
        this.fragmentManager = builder.getFragmentManager$app_release();
        this.leftButtonClick = builder.getLeftButtonClick$app_release();
        this.bothButtonClick = builder.getBothButtonClick$app_release();
        this.rightButtonClick = builder.getRightButtonClick$app_release();
        // The builder's close handler is stored here as the negative handler and then passed on to
        // PrettyPopUp as its close handler.
        this.negativeButtonClick = builder.getCloseButtonClick$app_release();
        showPopUp();
    }

    /**
     * Displays a pretty dialog with the specified properties.
     */
    private void showPopUp() {
        // A new fragment is made on each call, and the handlers are set before show() so they are
        // in place by the time its views are created.
        PrettyPopUp bottomSheetFragment = new PrettyPopUp();
        bottomSheetFragment.setLeftClick(leftButtonClick);
        bottomSheetFragment.setRightClick(rightButtonClick);
        bottomSheetFragment.setBothClick(bothButtonClick);
        bottomSheetFragment.setCloseClick(negativeButtonClick);
        // The fragment is added under the tag "AnimatedDialog" through the manager given to the
        // builder.
        bottomSheetFragment.show(fragmentManager, "AnimatedDialog");
    }

    public enum Style {
        STYLE_1_HORIZONTAL_BUTTONS,
        STYLE_2_VERTICAL_BUTTONS
    }

    /**
     * Builder class to construct and customize the properties of the dialog.
     *
     */
    public static final class Builder {

        /**
         * Each handler may stay null; the click methods check for null before invoking, so an
         * unset row or close button does nothing beyond its checkbox or dismiss behaviour.
         */
        private FragmentManager fragmentManager;
        private Function1 leftButtonClick;
        private Function1 rightButtonClick;
        private Function1 closeButtonClick;
        private Function1 bothButtonClick;

        /**
         * Constructor for the Builder class.
         *
         * @param fragmentManager The FragmentManager for displaying the dialog.
         */
        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Method to create the dialog using the properties set in the Builder.
         *
         * @return The created PopUpAirFinderHelper instance.
         */
        public PopUpAirFinderHelper create() {
            // Building the helper also shows the pop-up, because the constructor ends by calling
            // showPopUp().
            return new PopUpAirFinderHelper(this);
        }

        public final Function1 getBothButtonClick$app_release() {
            return bothButtonClick;
        }

        public final Function1 getCloseButtonClick$app_release() {
            return closeButtonClick;
        }

        public final FragmentManager getFragmentManager$app_release() {
            return fragmentManager;
        }

        public final Function1 getLeftButtonClick$app_release() {
            return leftButtonClick;
        }

        public final Function1 getRightButtonClick$app_release() {
            return rightButtonClick;
        }

        /**
         * Plain setters that write the same fields as the chained setXEvent methods but return
         * nothing, so they cannot be chained.
         */
        public final void setBothButtonClick$app_release(Function1 bothButtonClick) {
            this.bothButtonClick = bothButtonClick;
        }

        public final void setCloseButtonClick$app_release(Function1 closeButtonClick) {
            this.closeButtonClick = closeButtonClick;
        }

        /**
         * Replaces the manager given to the constructor; whichever value is set last before
         * create() is the one used to show the pop-up.
         */
        public final void setFragmentManager$app_release(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public final void setLeftButtonClick$app_release(Function1 leftButtonClick) {
            this.leftButtonClick = leftButtonClick;
        }

        public final void setRightButtonClick$app_release(Function1 rightButtonClick) {
            this.rightButtonClick = rightButtonClick;
        }

        /**
         * Sets the function to be executed when the left button is clicked.
         *
         * @param function The function to be executed.
         * @return The modified Builder instance.
         */
        public Builder setLeftEvent(Function1 function) {
            this.leftButtonClick = function;
            return this;
        }

        /**
         * Sets the function to be executed when the right button is clicked.
         *
         * @param function The function to be executed.
         * @return The modified Builder instance.
         */
        public Builder setRightEvent(Function1 function) {
            this.rightButtonClick = function;
            return this;
        }

        /**
         * Sets the function to be executed when the close button is clicked.
         *
         * @param function The function to be executed.
         * @return The modified Builder instance.
         */
        public Builder setCloseEvent(Function1 function) {
            this.closeButtonClick = function;
            return this;
        }

        /**
         * Sets the handler for the "both" row, which, like left and right, runs only once the
         * checkbox is ticked.
         */
        public Builder setBothEvent(Function1 function) {
            this.bothButtonClick = function;
            return this;
        }

    }

    /**
     * Class to represent and manage the properties and behavior of the pretty dialog.
     */
    public static final class PrettyPopUp extends DialogFragment {

        /**
         * Stays null until onCreateView finds all required views; getBinding() relies on it being
         * set.
         */
        private PopUpAirFinderBinding _binding;

        private Function1 leftButtonClick;
        private Function1 rightButtonClick;
        private Function1 closeButtonClick;
        private Function1 bothButtonClick;

        /**
         * Throws NullPointerException if called before onCreateView has assigned the binding, for
         * example from a click handler used before the view exists.
         */
        private PopUpAirFinderBinding getBinding() {
            PopUpAirFinderBinding binding = this._binding;
            Objects.requireNonNull(binding);
            return binding;
        }

        /**
         * Handle click listeners for the left, both, right and close buttons.
         */
        private void handleClickListeners() {
            // Each clickable part gets its own PopUpClickListener built from this fragment and a
            // distinct index, 0 for left, 1 for both, 2 for right and 3 for close.
            getBinding().podLeftContainer.setOnClickListener(new PopUpClickListener(this, 0));
            getBinding().podBothContainer.setOnClickListener(new PopUpClickListener(this, 1));
            getBinding().podRightContainer.setOnClickListener(new PopUpClickListener(this, 2));
            getBinding().btnClose.setOnClickListener(new PopUpClickListener(this, 3));
        }

        /**
         * These click methods are static and take the pop-up as a parameter, reading its handlers
         * at click time, so a handler set after the listeners are attached is still used.
         */
        public static void onRightClick(PrettyPopUp prettyPopUp, View view) {
            if (prettyPopUp.getBinding().acceptWarning.isChecked()) {
                Function1 rightButtonClick = prettyPopUp.rightButtonClick;
                if (rightButtonClick != null) {
                    // The handler receives the pop-up itself, so it can dismiss it; this method
                    // does not dismiss it in either branch.
                    rightButtonClick.invoke(prettyPopUp);
                }
            } else {
                prettyPopUp.showRequireCheckboxToast();
            }
        }

        /**
         * Close needs no ticked checkbox: the handler, if any, runs first and the dialog is
         * dismissed afterwards in every case.
         */
        public static void onCloseClick(PrettyPopUp prettyPopUp, View view) {
            Function1 closeButtonClick = prettyPopUp.closeButtonClick;
            if (closeButtonClick != null) {
                closeButtonClick.invoke(prettyPopUp);
            }
            prettyPopUp.dismiss();
        }

        public static void onLeftClick(PrettyPopUp prettyPopUp, View view) {
            if (prettyPopUp.getBinding().acceptWarning.isChecked()) {
                Function1 leftButtonClick = prettyPopUp.leftButtonClick;
                if (leftButtonClick != null) {
                    leftButtonClick.invoke(prettyPopUp);
                }
            } else {
                prettyPopUp.showRequireCheckboxToast();
            }
        }

        public static void onBothClick(PrettyPopUp prettyPopUp, View view) {
            if (prettyPopUp.getBinding().acceptWarning.isChecked()) {
                Function1 bothButtonClick = prettyPopUp.bothButtonClick;
                if (bothButtonClick != null) {
                    bothButtonClick.invoke(prettyPopUp);
                }
            } else {
                prettyPopUp.showRequireCheckboxToast();
            }
        }

        /**
         * Show a toast indicating that the checkbox confirmation is required.
         */
        private void showRequireCheckboxToast() {
            // Uses the fragment's context, so it is meant to run only while the fragment is
            // attached.
            Toast.makeText(getContext(), getString(R.string.please_tick_take_care), Toast.LENGTH_SHORT).show();
        }

        /**
         * Get the theme for the dialog.
         *
         * @return The theme resource for the dialog.
         */
        @Override
        public int getTheme() {
            return R.style.PrettyDialogAnimation;
        }

        /**
         * Inflates the layout and walks its required child views in a fixed order; id is updated
         * before each lookup so that, if one is missing, the thrown message names that first
         * missing view. For example, if pod_left_icon is absent, id holds R.id.pod_left_icon when
         * the chain falls through. Only the checkbox, close button and three containers are kept
         * in the binding; the icons, labels and texts are checked for presence only.
         */
        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View view = layoutInflater.inflate(R.layout.air_finder_pop_up, viewGroup, false);
            int id = R.id.acceptWarning;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.btnClose;
                AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    id = R.id.imgFindSyriRel;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.pod_both_container;
                        ConstraintLayout bothContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (bothContainer != null) {
                            id = R.id.pod_both_icon;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.pod_both_label;
                                if ((SFProW500) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.pod_left_container;
                                    ConstraintLayout leftContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (leftContainer != null) {
                                        id = R.id.pod_left_icon;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.pod_left_label;
                                            if ((SFProW500) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.pod_right_container;
                                                ConstraintLayout rightContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (rightContainer != null) {
                                                    id = R.id.pod_right_icon;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.pod_right_label;
                                                        if ((SFProW500) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.tv_title;
                                                            if ((SFProW600) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.warningSub;
                                                                if ((SFProW400) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.warningText;
                                                                    if ((SFProW400) ViewBindings.findChildViewById(view, id) != null) {
                                                                        // The root is cast to FrameLayout, so the layout's
                                                                        // top-level view must be one.
                                                                        this._binding = new PopUpAirFinderBinding((FrameLayout) view, checkBox, closeButton, bothContainer, leftContainer, rightContainer);
                                                                        Dialog dialog = getDialog();
                                                                        // The dialog window may not exist yet, so these
                                                                        // window settings are skipped when it is null;
                                                                        // onResume applies layout and gravity again.
                                                                        Window window = dialog != null ? dialog.getWindow() : null;
                                                                        if (window != null) {
                                                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                                                            attributes.gravity = 17;
                                                                            window.setAttributes(attributes);
                                                                            window.requestFeature(1);
                                                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                        }
                                                                        Dialog dialog2 = getDialog();
                                                                        if (dialog2 != null) {
                                                                            // Tapping outside the dialog cancels it without
                                                                            // running any handler, including the close handler.
                                                                            dialog2.setCanceledOnTouchOutside(true);
                                                                        }
                                                                        FrameLayout rootView = getBinding().root;
                                                                        return rootView;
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
            // Reached only when a lookup above returned null, with id holding that view's resource
            // ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        /**
         * The handlers live only in fields, so a pop-up the system restores (after a rotation, say)
         * has none and closes; its rows would do nothing.
         */
        @Override
        public void onCreate(Bundle bundle) {
            // A non-null bundle means the fragment is being recreated from saved state;
            // dismissAllowingStateLoss does not throw if state has already been saved.
            super.onCreate(bundle);
            if (bundle != null) {
                dismissAllowingStateLoss();
            }
        }

        /**
         * Window size and gravity are set again on every resume, once the dialog has a window.
         */
        @Override
        public void onResume() {
            Window window;
            Dialog dialog = getDialog();
            if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                window.setLayout(-1, -2);
                window.setGravity(17);
            }
            super.onResume();
        }

        /**
         * Listeners are attached only after onCreateView has built the binding that
         * handleClickListeners reads.
         */
        @Override
        public void onViewCreated(View view, Bundle bundle) {
            setUpViews();
        }

        /**
         * These setters store references only; the showing helper calls them before show() so the
         * handlers exist when a row is clicked.
         */
        public final void setBothClick(Function1 bothButtonClick) {
            this.bothButtonClick = bothButtonClick;
        }

        public final void setCloseClick(Function1 closeButtonClick) {
            this.closeButtonClick = closeButtonClick;
        }

        public final void setLeftClick(Function1 leftButtonClick) {
            this.leftButtonClick = leftButtonClick;
        }

        public final void setRightClick(Function1 rightButtonClick) {
            this.rightButtonClick = rightButtonClick;
        }

        /**
         * Set up views for the dialog.
         * This method is called from `onViewCreated()` to initialize and set up the views.
         */
        public void setUpViews() {
            handleClickListeners();
        }
    }


}
