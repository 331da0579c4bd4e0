/*
 * A dialog that inflates dialog_permission_request through data binding. It stretches its window
 * to full screen over a backdrop drawable with a light dim. It sizes the content to 85% of the
 * screen width, centred, and sends clicks on the icon and title views to PermissionClickListener
 * with selectors 0 and 1. onGrantRequested is a callback held for code outside this class, which
 * also receives the fragment.
 */
package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.PermissionBaseBinding;

import com.prinoto.syrirel.R;
import com.google.android.gms.internal.ads.zq1;

import kotlin.jvm.functions.Function0;

import tuning.PermissionClickListener;

public final class PermissionRequestDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView and cleared in onDestroyView. onStart and onViewCreated read it without
     * a null check.
     */
    public PermissionBaseBinding binding;
    public Function0 onGrantRequested;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PermissionBaseBinding permissionBaseBindingG = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_request, container, false);
        this.binding = permissionBaseBindingG;
        View view = permissionBaseBindingG.getRoot();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_dialog_permisison_backdrop);
                // -1 is MATCH_PARENT in both directions, so the backdrop drawable fills the
                // screen.
                window.setLayout(-1, -1);
                // On API 31 and later, flag value 4 is
                // WindowManager.LayoutParams.FLAG_BLUR_BEHIND. Any exception from this block is
                // swallowed, so the dialog still shows, just without these window settings.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        window.setFlags(4, 4);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            zq1.v(attributes);
                        }
                    } catch (Exception unused) {
                    }
                }
                // The dim amount is applied on every API level, outside the version check.
                window.setDimAmount(0.2f);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Tapping outside the content dismisses the dialog.
            dialog2.setCanceledOnTouchOutside(true);
        }
        PermissionBaseBinding permissionBaseBinding = this.binding;
        View view2 = permissionBaseBinding.getRoot();
        if (view2 != null) {
            // Width is 85% of the screen's pixel width, truncated. For example, 1080 px gives
            // (int) 918.0 = 918. -2 is WRAP_CONTENT for height and 17 is Gravity.CENTER.
            view2.setLayoutParams(new FrameLayout.LayoutParams((int) (view2.getResources().getDisplayMetrics().widthPixels * 0.85d), -2, 17));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PermissionBaseBinding permissionBaseBinding = this.binding;
        // Both listeners take this fragment plus a selector (0 for the icon, 1 for the title) that
        // tells them which view was tapped.
        permissionBaseBinding.iconView.setOnClickListener(new PermissionClickListener(this, 0));
        permissionBaseBinding.titleView.setOnClickListener(new PermissionClickListener(this, 1));
    }
}
