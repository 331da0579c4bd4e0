/*
 * Shows a full-screen dialog, anchored to the bottom of its window, whose contents follow the
 * state held by BelmeNixFragmentVM. The constructor only prepares a lazy view model. onCreateView
 * inflates the layout, checks every required child and styles the window, and onStart sizes the
 * window again once it is shown. onViewCreated wires the clicks, starts the view model's work on
 * the main dispatcher and hands each state to BelmeNixStateRenderer. The binding is the state
 * these steps share: onViewCreated reads it, and onDestroyView clears it.
 */
package com.prinoto.syrirel.main.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.BelmeNixDialogBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.RobotoW700;
import com.prinoto.syrirel.customview.SFCompactBold;

import belmenix.DialogClickListener;
import belmenix.EmptyClickListener;
import belmenix.LaunchBlock;
import belmenix.BelmeNixStateRenderer;
import belmenix.ViewModelOwnerLambda;
import belmenix.ViewModelStoreLambda;
import belmenix.ViewModelFactoryLambda;

import b5.CoroutineDispatchers;

import kotlin.jvm.functions.Function0;

import runtime.KotlinClasses;
import runtime.RuntimeUtils;

import observers.ObserverAdapter;

import viewmodels.CoroutineLauncher;

import dispatch.DispatcherSet;

import contexts.ContextUtils;


import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Full-width dialog that shows the belmenix state from BelmeNixFragmentVM. The binding
 * is non-null only between onCreateView and onDestroyView.
 */
public final class BelmeNixDialog extends Hilt_BelmeNixDialog {
    public static final int STABILITY_FLAGS = 0;
    public BelmeNixDialogBinding binding;
    public Function0 doneCallback;
    public final ViewModelLazy viewModel;

    /**
     * Nothing is created here. The view model is built or fetched on the first
     * viewModel.getValue(), which happens in onViewCreated. The owner lazy uses
     * LazyThreadSafetyMode.NONE, so it must only be touched from one thread, which for fragment
     * callbacks is the main thread. The store lambda and the factory lambda share that one owner
     * lazy, so both resolve against the same owner.
     */
    public BelmeNixDialog() {
        int i = 1;
        t1_2 fragmentLambda = new t1_2(this, i);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        int i10 = 0;
        Lazy lazy = ContextUtils.lazy(lazyMode, new ViewModelOwnerLambda(fragmentLambda, i10));
        // lifecycle 2.3 on the class path has no creation extras, so the lazy takes the store and the
        // factory only (CreationExtrasLambda is not passed).
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) KotlinClasses.getOrCreateKotlinClass(BelmeNixFragmentVM.class), new ViewModelStoreLambda(lazy, i10), new ViewModelFactoryLambda(this, lazy, i10));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window2;
        RuntimeUtils.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing viewGroup still lets the root's layout params be resolved.
        View inflate = layoutInflater.inflate(R.layout.dialog_belmenix, viewGroup, false);
        // Each lookup stores its id in i before the search. If a required child is missing, the
        // chain falls through with i still naming that child, and the exception below reports it.
        // For example, a layout without imgClose stops at the second check and reports imgClose.
        int i = R.id.cardContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.imgClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView != null) {
                i = R.id.linearWorking;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.overlay;
                    View findDescendantViewById = ViewBindings.findChildViewById(inflate, i);
                    if (findDescendantViewById != null) {
                        i = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                        if (progressBar != null) {
                            i = R.id.txtAction;
                            RobotoW700 robotoW700 = (RobotoW700) ViewBindings.findChildViewById(inflate, i);
                            if (robotoW700 != null) {
                                i = R.id.txtResult;
                                RobotoW500 robotoW500 = (RobotoW500) ViewBindings.findChildViewById(inflate, i);
                                if (robotoW500 != null) {
                                    i = R.id.txtTitle;
                                    if (((SFCompactBold) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        this.binding = new BelmeNixDialogBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, findDescendantViewById, progressBar, robotoW700, robotoW500);
                                        Dialog dialog = getDialog();
                                        // The background is a semi-transparent black, and -1 is
                                        // MATCH_PARENT for both width and height. Gravity 80 is
                                        // Gravity.BOTTOM. When getDialog() returns null, these
                                        // steps are skipped.
                                        if (dialog != null && (window2 = dialog.getWindow()) != null) {
                                            window2.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
                                            window2.setLayout(-1, -1);
                                            window2.setGravity(80);
                                        }
                                        Dialog dialog2 = getDialog();
                                        if (dialog2 != null) {
                                            // A tap outside the dialog's content cancels the
                                            // dialog.
                                            dialog2.setCanceledOnTouchOutside(true);
                                        }
                                        BelmeNixDialogBinding belmeNixDialogBinding = this.binding;
                                        RuntimeUtils.checkNotNull(belmeNixDialogBinding);
                                        ConstraintLayout constraintLayout2 = belmeNixDialogBinding.root;
                                        RuntimeUtils.checkNotNullExpressionValue("binding.root", constraintLayout2);
                                        return constraintLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and i holds the id of the first
        // view that was missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // binding stays null from here until the next onCreateView, so nothing may read it in
        // between.
        this.binding = null;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The full size is applied again after super.onStart(), which shows the dialog, so
                // the size holds on the shown window. 1024 is
                // WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask, so
                // only that bit changes.
                window.setLayout(-1, -1);
                window.setFlags(1024, 1024);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeUtils.checkNotNullParameter("view", view);
        BelmeNixDialogBinding belmeNixDialogBinding = this.binding;
        RuntimeUtils.checkNotNull(belmeNixDialogBinding);
        DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
        AppCompatImageView appCompatImageView = belmeNixDialogBinding.closeImage;
        appCompatImageView.setOnClickListener(dialogClickListener);
        // The empty listener makes the card consume clicks on itself.
        belmeNixDialogBinding.cardContent.setOnClickListener(new EmptyClickListener());
        // This is the first getValue() call, which creates or fetches the view model before
        // LaunchBlock is launched with it on DispatcherSet.Main.
        BelmeNixFragmentVM belmeNixFragmentVM = (BelmeNixFragmentVM) this.viewModel.getValue();
        ((CoroutineDispatchers) belmeNixFragmentVM.dispatcherProvider).getClass();
        CoroutineLauncher.launch(belmeNixFragmentVM, DispatcherSet.Main, new LaunchBlock(belmeNixFragmentVM, null), 1);
        BelmeNixFragmentVM belmeNixFragmentVM2 = (BelmeNixFragmentVM) this.viewModel.getValue();
        BelmeNixStateRenderer belmeNixStateRenderer = new BelmeNixStateRenderer(this);
        LiveData liveData = belmeNixFragmentVM2.liveState;
        RuntimeUtils.checkNotNullParameter("<this>", liveData);
        // Observing with the view lifecycle owner stops delivery at onDestroyView, so the renderer
        // is not called once the binding is cleared. A recreated view also does not leave an older
        // observer active.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        liveData.observe(lifecycleOwner, new ObserverAdapter(1, belmeNixStateRenderer));
    }
}
