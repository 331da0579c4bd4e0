/*
 * Shows a dialog that cannot be cancelled and that lists addresses in a RecyclerView. onCreateView
 * inflates the layout, checks that the list, title and description views exist, and keeps the root
 * and the list in a binding. onViewCreated turns off cancelling and calls populateAddresses. That
 * method builds an adapter with a click handler that refers to this fragment and copies the public
 * addresses list into it. onStart sizes the window and the content root, and onDestroyView
 * releases the binding.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.DeviceListAdapter;

import app.binding.RecyclerContainerBinding2;

import collections.EmptyItems;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.google.android.gms.internal.ads.zq1;

import pc.BaseObject;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class AddressSelectionDialogFragment extends DialogFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Non-null only between onCreateView and onDestroyView, so every reader checks it for null
     * first.
     */
    public RecyclerContainerBinding2 binding;

    public Function1 onAddressSelected;

    /**
     * Only populateAddresses reads this list, and it runs from onViewCreated, so addresses must be
     * assigned before the view is created to appear without another call.
     */
    public List addresses = EmptyItems.INSTANCE;

    /**
     * Replaced on each populateAddresses call, so calling it again attaches a fresh adapter to the
     * list.
     */
    public DeviceListAdapter adapter;

    /**
     * Sets up the address list and fills the adapter with the current addresses.
     */
    public final void populateAddresses() {
        // The click handler holds a reference to this fragment and is passed to the adapter when
        // the adapter is built.
        j_2 clickHandler = new j_2(16, this);
        this.adapter = new DeviceListAdapter(0, clickHandler);
        RecyclerContainerBinding2 binding = this.binding;
        // With no binding, the adapter is still created and filled but is not attached to any
        // list.
        if (binding != null) {
            RecyclerView list = binding.list;
            if (list != null) {
                list.getContext();
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                DeviceListAdapter deviceListAdapter = this.adapter;
                if (deviceListAdapter != null) {
                    list.setAdapter(deviceListAdapter);
                } else {
                    // Not reached in practice, because the adapter field was assigned a few lines
                    // above.
                    Intrinsics.throwUninitialized("adapter");
                    throw null;
                }
            }
        }
        DeviceListAdapter deviceListAdapter2 = this.adapter;
        if (deviceListAdapter2 != null) {
            List newAddresses = this.addresses;
            Intrinsics.checkNotNullParameter("newAddresses", newAddresses);
            ArrayList items = deviceListAdapter2.items;
            // The adapter's own items list is cleared and refilled with the addresses, so three
            // addresses give three rows; any exception here makes the method return without
            // further work.
            try {
                items.clear();
                items.addAll(newAddresses);
                deviceListAdapter2.notifyDataSetChanged();
                return;
            } catch (Exception e) {
                return;
            }
        }
        Intrinsics.throwUninitialized("adapter");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.dialog_address_selection, viewGroup, false);
        // missingId starts as the list's ID and moves to the first absent view, checked in the
        // order list, description, title. For example, a present list with no description gives an
        // error naming txt_description.
        int missingId = R.id.rv_addresses;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
        if (recyclerView != null) {
            if (((RobotoW500) ViewBindings.findChildViewById(inflate, R.id.txt_description)) != null) {
                if (((SFCompactBold) ViewBindings.findChildViewById(inflate, R.id.txt_title)) != null) {
                    // The layout root must be a ConstraintLayout; the binding keeps only the root
                    // and the list.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new RecyclerContainerBinding2(constraintLayout, recyclerView);
                    return constraintLayout;
                }
                missingId = R.id.txt_title;
            } else {
                missingId = R.id.txt_description;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; later calls see null and skip their
        // view work.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Any failure while adjusting the window is logged, and the dialog still shows.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    int widthPixels = getResources().getDisplayMetrics().widthPixels;
                    window.setBackgroundDrawableResource(R.drawable.bg_dialog_backdrop);
                    // -1 is MATCH_PARENT, so the window and its backdrop drawable fill the screen
                    // while the content root is sized separately below.
                    window.setLayout(-1, -1);
                    // The extra flag and attribute call run only on API 31 and above, and their
                    // failures are ignored so the dim amount is still applied.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            window.setFlags(4, 4);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                zq1.v(attributes);
                            }
                        } catch (Exception e) {
                        }
                    }
                    window.setDimAmount(0.2f);
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCanceledOnTouchOutside(false);
            }
            RecyclerContainerBinding2 recyclerContainerBinding = this.binding;
            if (recyclerContainerBinding != null) {
                View rootView = recyclerContainerBinding.rootView;
                if (rootView != null) {
                    int screenWidth = rootView.getResources().getDisplayMetrics().widthPixels;
                    // The root is 85% of the screen width, wraps its height (-2) and is centred
                    // (gravity 17); for example, a 1080-pixel-wide screen gives 918 pixels.
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (((double) screenWidth) * 0.85d), -2, 17);
                    rootView.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            BaseObject.logError(e);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Cancelling is turned off on both the dialog and the fragment, so neither back
                // presses nor outside taps close it.
                dialog.setCancelable(false);
            }
            setCancelable(false);
            populateAddresses();
        } catch (Exception e) {
            // If setup or filling the list throws, the dialog is dismissed without regard to saved
            // state, so this works even after state has been saved.
            dismissAllowingStateLoss();
        }
    }
}
