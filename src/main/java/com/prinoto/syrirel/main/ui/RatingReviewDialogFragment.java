/*
 * Rating prompt dialog. onCreateView inflates the layout through data binding. onStart makes the
 * dialog window full width. onViewCreated attaches RatingClickListener instances with indexes 0, 1
 * and 2 to the three text options. These steps share the binding field. If inflation yields no
 * binding, onCreateView returns null and no listeners are set.
 */
package com.prinoto.syrirel.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.SFProW600;

import app.binding.OnboardingBaseBinding;

import kotlin.jvm.functions.Function1;

import fc.i_2;

import app.ads.RatingClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class RatingReviewDialogFragment extends DialogFragment {
    public Function1 callback;

    public OnboardingBaseBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.w("inflater", inflater);
        int staticField = OnboardingBaseBinding.bindingId;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The view is not attached to container because the fragment manager adds the returned
        // view itself.
        ViewDataBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_review, container, false, null);
        OnboardingBaseBinding inflatedBinding = (OnboardingBaseBinding) inflated;
        binding = inflatedBinding;
        if (inflatedBinding != null) {
            // Ties bound data to the view's lifecycle, so updates stop when the view is destroyed
            // even if the fragment object survives.
            inflatedBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        }

        View root = null;
        OnboardingBaseBinding current = binding;
        if (current != null) {
            root = current.getRoot();
        }

        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving a window as wide as the
                    // screen and as tall as its content; the dialog window exists by onStart.
                    window.setLayout(-1, -2);
                }
            }
        }

    }

    public static final int defaultFlags = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.w("view", view);

        OnboardingBaseBinding it = binding;
        if (it != null) {
            // noText gets index 0 and yesText index 1, and each listener holds this fragment.
            RatingClickListener closeListener = new RatingClickListener(this, 0);
            it.noText.setOnClickListener(closeListener);

            RatingClickListener rateListener = new RatingClickListener(this, 1);
            it.yesText.setOnClickListener(rateListener);

            // notNowText gets index 2; bit 8 is Paint.UNDERLINE_TEXT_FLAG, and ORing it in keeps
            // the flags already set.
            SFProW600 feedbackText = it.notNowText;

            RatingClickListener feedbackListener = new RatingClickListener(this, 2);
            feedbackText.setOnClickListener(feedbackListener);

            // Underline the text.
            feedbackText.setPaintFlags(feedbackText.getPaintFlags() | 8);
        }
    }
}
