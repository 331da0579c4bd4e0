/*
 * Shows a connection guide as swipeable pages in a ViewPager2, with a dots indicator and a close
 * button, inside a dialog window sized from the screen. The ad manager and the app preferences are
 * resolved lazily from the service locator. onViewCreated wires the pager, indicator and close
 * button, then reads the purchase flag; if there is no purchase and an activity is attached, it
 * asks the ad manager to put a banner in the layout's banner container.
 */
package com.prinoto.syrirel.main.ui.overview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.connection.ConnectionGuideAdapter;
import app.connection.ConnectionGuideFragmentRef;

import app.ads2.AdManager;

import app.binding.AbstractGuideBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import databinding.BaseBinding;

import delegates.LazyFactory;

import widget.pager.ViewPagerAttacher;

import app.main.tabs.KoinServiceLocator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.chooser.ChooserClickHandler;

import runtime.Intrinsics;

public final class ConnectionGuideDialogFragment extends DialogFragment {

    public static final int INITIAL_VALUE = 0;

    public AbstractGuideBinding binding;

    /**
     * Resolved on the first getValue call, which happens only in onViewCreated when a banner is
     * needed.
     */
    public final Lazy adManager;

    public final Lazy appPreference;

    public ConnectionGuideDialogFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.adManager = LazyFactory.create(mode, new KoinServiceLocator(this, 26));
        this.appPreference = LazyFactory.create(mode, new KoinServiceLocator(this, 27));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Inflates with an inflater taken from the fragment's context and with no parent; the
        // supplied inflater is only null-checked.
        LayoutInflater from = LayoutInflater.from(getContext());
        AbstractGuideBinding inflate = (AbstractGuideBinding) BaseBinding.inflate(from, R.layout.dialog_fragment_connection_guide, null, false, null);
        this.binding = inflate;
        if (inflate != null) {
            // Giving the binding the view's lifecycle owner ties any lifecycle-aware bindings in
            // the layout to the view rather than to the fragment.
            inflate.setLifecycleOwner(getViewLifecycleOwner());
        }
        AbstractGuideBinding binding = this.binding;
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sizing happens only when a dialog exists: 90% of screen width and 80% of height, so a
        // 1080 by 2400 screen gives a 972 by 1920 window.
        if (getDialog() != null) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.bg_dialog_connection_guide);
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setLayout((int) (((double) widthPixels) * 0.9d), (int) (((double) heightPixels) * 0.8d));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        AbstractGuideBinding binding = this.binding;
        if (binding != null) {
            ConnectionGuideAdapter connectionGuideAdapter = new ConnectionGuideAdapter();
            // The adapter is given its reference to this fragment before it is attached to the
            // pager.
            connectionGuideAdapter.holder = new ConnectionGuideFragmentRef(this);
            ViewPager2 viewPager2 = binding.viewPager;
            viewPager2.setAdapter(connectionGuideAdapter);
            SpringDotsIndicator springDotsIndicator = binding.dotsIndicator;
            // Links the spring dots to the pager so they track the current page.
            new ViewPagerAttacher().attach(springDotsIndicator, viewPager2);
            // The close button's handler is built on this fragment, with 6 as its mode.
            binding.closeButton.setOnClickListener(new ChooserClickHandler(6, this));
            // The banner is only shown to users without a purchase
            if (!((AppPreference) this.appPreference.getValue()).isPurchase()) {
                // The banner needs a host activity, so none is added while the fragment is
                // detached.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AdManager value = (AdManager) this.adManager.getValue();
                    LinearLayout linearLayout = binding.bannerLayout;
                    Intrinsics.checkNotNullExpressionValue("linearBanner", linearLayout);
                    value.addBannerToActivity(activity, linearLayout);
                }
            }
        }
    }
}
