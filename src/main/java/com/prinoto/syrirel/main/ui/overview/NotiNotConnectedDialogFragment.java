/*
 * Not-connected dialog: inflates a data-binding layout and sizes the window to 80% of the screen
 * width with wrapped height. It routes the close, paired-devices and new-devices controls to
 * NotConnectedClickListener selectors 0 to 2. If inflation gives no binding, no view is returned
 * and no clicks are wired.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;

import com.prinoto.syrirel.R;

import app.connection.NotConnectedClickListener;

import app.binding.AbstractPairedDeviceBinding;

import kotlin.jvm.functions.Function1;

import fc.i_2;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class NotiNotConnectedDialogFragment extends DialogFragment {
    public static final int STABLE = 0;
    public AbstractPairedDeviceBinding binding;
    public Function1 callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        i_2.w("inflater", layoutInflater);
        LayoutInflater from = LayoutInflater.from(getContext());
        int flags = AbstractPairedDeviceBinding.NONE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and not attached, because the dialog provides the container.
        AbstractPairedDeviceBinding abstractPairedDeviceBinding = (AbstractPairedDeviceBinding) ViewDataBinding.inflateInternal(from, R.layout.dialog_fragment_noti_not_connected, null, false, null);
        this.binding = abstractPairedDeviceBinding;
        if (abstractPairedDeviceBinding != null) {
            // Bindings in the layout follow the view's lifecycle, not the fragment's.
            abstractPairedDeviceBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            view = dataBinding.getRoot();
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        if (getDialog() != null) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_gradient_dialog);
            }
            Dialog dialog2 = getDialog();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                // Example: a screen 1080 px wide gives an 864 px wide window; -2 is WRAP_CONTENT
                // for the height.
                window2.setLayout((int) (widthPixels * 0.8d), -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        AbstractPairedDeviceBinding abstractPairedDeviceBinding = this.binding;
        // Without a binding none of the three controls gets a listener.
        if (abstractPairedDeviceBinding != null) {
            abstractPairedDeviceBinding.closeButton.setOnClickListener(new NotConnectedClickListener(this, 0));
            abstractPairedDeviceBinding.pairedDevicesText.setOnClickListener(new NotConnectedClickListener(this, 1));
            abstractPairedDeviceBinding.newDevicesText.setOnClickListener(new NotConnectedClickListener(this, 2));
        }
    }
}
