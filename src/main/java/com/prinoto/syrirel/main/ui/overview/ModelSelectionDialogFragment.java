/*
 * Shows a full-window dialog that lists models through a DeviceListAdapter, whose callback is
 * built on this fragment. onCreateView checks that the list and both text views exist and keeps a
 * binding. onViewCreated makes the dialog non-cancelable and fills the list from models, and
 * onStart styles the window and sizes the content to 85% of the screen width. Callers must set
 * models before the view is created, because populateModels copies it once.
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

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFCompactBold;
import com.google.android.gms.internal.ads.zq1;

import app.connection.DeviceListAdapter;

import app.binding.RecyclerContainerBinding;

import kotlin.jvm.functions.Function1;

import fc.i_2;

import java.util.ArrayList;
import java.util.List;

import pc.BaseObject;

import vb.p_2;

import w7.a_2;

public final class ModelSelectionDialogFragment extends DialogFragment {
    public static final int STABLE = 0;
    public DeviceListAdapter adapter;
    public RecyclerContainerBinding binding;
    public Function1 onModelSelected;
    /**
     * Read only in populateModels; replacing it later does not change the list already shown.
     */
    public List models = p_2.I;

    public final void populateModels() {
        j_2 selectionCallback = new j_2(18, this);
        // A new adapter is built on every call, so each created view gets its own.
        this.adapter = new DeviceListAdapter(1, selectionCallback);
        RecyclerContainerBinding recyclerContainerBinding = this.binding;
        // With no binding the RecyclerView setup is skipped, but the items are still copied into
        // the adapter below.
        if (recyclerContainerBinding != null) {
            RecyclerView recyclerView = recyclerContainerBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                DeviceListAdapter deviceListAdapter = this.adapter;
                if (deviceListAdapter != null) {
                    recyclerView.setAdapter(deviceListAdapter);
                } else {
                    i_2.k0("adapter");
                    throw null;
                }
            }
        }
        DeviceListAdapter deviceListAdapter2 = this.adapter;
        if (deviceListAdapter2 == null) {
            i_2.k0("adapter");
            throw null;
        }
        List list = this.models;
        i_2.w("newModels", list);
        // Clears and refills the adapter's own list in place, then redraws all rows; an exception
        // during the refill is ignored.
        ArrayList arrayList = deviceListAdapter2.items;
        try {
            arrayList.clear();
            arrayList.addAll(list);
            deviceListAdapter2.notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.w("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.dialog_model_selection, viewGroup, false);
        int viewId = R.id.rv_models;
        // Required views are looked up one after another; viewId keeps the last ID tried, so the
        // exception message names the view that is missing.
        RecyclerView recyclerView = (RecyclerView) a_2.i(inflate, viewId);
        if (recyclerView != null) {
            viewId = R.id.txt_description;
            RobotoW500 robotoW500 = (RobotoW500) a_2.i(inflate, viewId);
            if (robotoW500 != null) {
                viewId = R.id.txt_title;
                SFCompactBold sFCompactBold = (SFCompactBold) a_2.i(inflate, viewId);
                if (sFCompactBold != null) {
                    // Only the root and the list are kept; the two text views are checked for
                    // presence but not stored.
                    this.binding = new RecyclerContainerBinding((ConstraintLayout) inflate, recyclerView);
                    return inflate;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view; populateModels and onStart both accept a
        // null binding.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                window.setBackgroundDrawableResource(R.drawable.bg_dialog_backdrop);
                // -1 is MATCH_PARENT for both dimensions, so the window fills the screen and the
                // backdrop drawable shows around the content.
                window.setLayout(-1, -1);
                if (Build.VERSION.SDK_INT >= 31) {
                    // On API 31 and later this sets flag 4 (FLAG_BLUR_BEHIND) and then adjusts the
                    // window attributes.
                    window.setFlags(4, 4);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        zq1.v(attributes);
                    }
                }
                window.setDimAmount(0.2f);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                // Outside touches do not close it, and onViewCreated also blocks cancelling, so
                // back and outside touches leave the dialog open.
                dialog2.setCanceledOnTouchOutside(false);
            }
            RecyclerContainerBinding recyclerContainerBinding = this.binding;
            if (recyclerContainerBinding != null) {
                View root = recyclerContainerBinding.root;
                if (root != null) {
                    // Example: on a screen 1080 px wide the content is 918 px wide and wraps its
                    // height; gravity 17 is CENTER.
                    root.setLayoutParams(new FrameLayout.LayoutParams((int) (root.getResources().getDisplayMetrics().widthPixels * 0.85d), -2, 17));
                }
            }
        } catch (Exception e10) {
            // A styling failure is logged, and the dialog stays open as it is.
            BaseObject.logError(e10);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.w("view", view);
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            setCancelable(false);
            populateModels();
        } catch (Exception e10) {
            // If setup fails, the dialog is dismissed without saving state rather than left as an
            // empty window that cannot be cancelled.
            dismissAllowingStateLoss();
            BaseObject.logError(e10);
        }
    }
}
