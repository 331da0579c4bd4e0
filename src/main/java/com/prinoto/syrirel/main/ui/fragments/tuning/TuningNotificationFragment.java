/*
 * Lets the user pick a notification icon and a notification style from two horizontal lists, and
 * previews the result in a mock notification. onCreateView builds the binding after checking every
 * required view. onViewCreated fills one OptionAdapter per list from all enum values, marks the
 * stored preference as selected, then paints the preview through applyNotificationStyle and the
 * icon resource. The preferences, rating helper, ad manager and remote config are each resolved
 * lazily through KoinServiceLocator. OptionClickListener receives the fragment, so it can reach
 * the adapters and these helpers.
 */
package com.prinoto.syrirel.main.ui.fragments.tuning;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads2.AdManager;

import bindings.TuningNotificationBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW400;

import app.main.tabs.KoinServiceLocator;

import tuning.IconItem;
import tuning.listeners.NotificationIcon;
import tuning.listeners.NotificationStyle;
import tuning.OptionAdapter;
import tuning.OptionClickListener;
import tuning.StyleItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.Helpers;

public final class TuningNotificationFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    public TuningNotificationBinding binding;
    /**
     * Created in onViewCreated; null before that.
     */
    public OptionAdapter iconAdapter;
    /**
     * Each lazy runs its locator once, on first getValue, with selectors 7 to 10 picking what is
     * resolved.
     */
    public final Lazy appPreferenceLazy = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 7));
    public final Lazy ratingHelper$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 8));
    public final Lazy adManagerLazy = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 9));
    public final Lazy remoteConfigLazy = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLocator(this, 10));
    public OptionAdapter styleAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every call goes through the lazy, so the first call triggers resolution.
     */
    public final AppPreference getAppPreference() {
        return (AppPreference) this.appPreferenceLazy.getValue();
    }

    public final void showTuningAdsIfEligible() {
        // The purchase check comes first. For purchasers the condition short-circuits, so remote
        // config is never resolved here.
        if (getAppPreference().isPurchase() || !((RemoteConfigManager) this.remoteConfigLazy.getValue()).showAdsTuning()) {
            return;
        }
        FragmentActivity activity = getActivity();
        // getActivity() is null when the fragment is detached; the ad is skipped in that case.
        if (activity != null) {
            AdManager adManager = (AdManager) this.adManagerLazy.getValue();
            adManager.showAd(activity, null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same lookup pattern as other bound fragments: id always holds the last ID tried, so the
        // exception below names the missing view.
        View view = inflater.inflate(R.layout.fragment_tuning_notification, container, false);
        int id = R.id.imgNotificationIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.linearBarIconSelector;
            // The three selector and preview LinearLayouts must exist but are not kept in the
            // binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.linearBarStyleSelector;
                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.linearNotificationPreview;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.notificationPreviewContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.recyclerViewBarIcons;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.recyclerViewBarStyles;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView2 != null) {
                                    id = R.id.txtNotificationContent;
                                    SFProW400 sFProW400 = (SFProW400) ViewBindings.findChildViewById(view, id);
                                    if (sFProW400 != null) {
                                        id = R.id.txtNotificationTitle;
                                        RobotoW500 robotoW500 = (RobotoW500) ViewBindings.findChildViewById(view, id);
                                        if (robotoW500 != null) {
                                            id = R.id.txtTime;
                                            SFProW400 sFProW4002 = (SFProW400) ViewBindings.findChildViewById(view, id);
                                            if (sFProW4002 != null) {
                                                // The root must be a ConstraintLayout or this cast
                                                // throws.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                this.binding = new TuningNotificationBinding(constraintLayout2, appCompatImageView, constraintLayout, recyclerView, recyclerView2, sFProW400, robotoW500, sFProW4002);
                                                return constraintLayout2;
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
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, while the fragment may still exist.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Adapter type 0 is used for icons and 1 for styles. The click listener gets the matching
        // selector so it knows which list fired.
        this.iconAdapter = new OptionAdapter(0, new OptionClickListener(this, 0));
        TuningNotificationBinding binding = this.binding;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 0, false);
        RecyclerView recyclerView = binding.recyclerViewBarIcons;
        recyclerView.setLayoutManager(layoutManager);
        OptionAdapter iconAdapter = this.iconAdapter;
        recyclerView.setAdapter(iconAdapter);
        NotificationIcon[] notificationIconArrValues = NotificationIcon.values();
        // Capacity is preset to the number of enum values, one item per value.
        ArrayList arrayList = new ArrayList(notificationIconArrValues.length);
        for (NotificationIcon notificationIcon : notificationIconArrValues) {
            // Enum values are compared by identity, so at most one item is marked selected, and
            // none if the stored icon matches no value.
            arrayList.add(new IconItem(notificationIcon, notificationIcon == getAppPreference().getSelectedNotificationIcon()));
        }
        OptionAdapter optionAdapter = this.iconAdapter;
        // Items are assigned directly to the field; refresh() below is what tells the adapter to
        // redraw.
        optionAdapter.items = arrayList;
        // Position of the first selected icon, or -1 if none is selected
        Iterator it = arrayList.iterator();
        // Finds the first selected item. For example, if the third value is selected, index ends
        // at 2; if the loop runs out, index becomes -1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((IconItem) it.next()).selected) {
                break;
            }
            index++;
        }
        Integer selectedIndex = Integer.valueOf(index);
        // A negative result turns into null and then 0, so the first item is highlighted when
        // nothing matched.
        if (selectedIndex.intValue() < 0) {
            selectedIndex = null;
        }
        optionAdapter.selectedPosition = selectedIndex != null ? selectedIndex.intValue() : 0;
        // Called only after both items and selectedPosition are set, so the redraw sees consistent
        // state.
        optionAdapter.refresh();
        // Same setup as the icon list, with adapter type 1 and StyleItem entries.
        this.styleAdapter = new OptionAdapter(1, new OptionClickListener(this, 1));
        TuningNotificationBinding binding2 = this.binding;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), 0, false);
        RecyclerView recyclerView2 = binding2.recyclerViewBarStyles;
        recyclerView2.setLayoutManager(layoutManager2);
        OptionAdapter optionAdapter2 = this.styleAdapter;
        recyclerView2.setAdapter(optionAdapter2);
        NotificationStyle[] notificationStyleArrValues = NotificationStyle.values();
        ArrayList arrayList2 = new ArrayList(notificationStyleArrValues.length);
        for (NotificationStyle notificationStyle : notificationStyleArrValues) {
            // Marks the stored style by identity, exactly as for icons.
            arrayList2.add(new StyleItem(notificationStyle, notificationStyle == getAppPreference().getSelectedNotificationStyle()));
        }
        OptionAdapter optionAdapter3 = this.styleAdapter;
        optionAdapter3.items = arrayList2;
        // Position of the first selected style, or -1 if none is selected
        Iterator it2 = arrayList2.iterator();
        int index2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                index2 = -1;
                break;
            }
            if (((StyleItem) it2.next()).selected) {
                break;
            }
            index2++;
        }
        Integer selectedIndex2 = Integer.valueOf(index2);
        if (selectedIndex2.intValue() < 0) {
            selectedIndex2 = null;
        }
        // Same fallback: with no matching style, position 0 is highlighted.
        optionAdapter3.selectedPosition = selectedIndex2 != null ? selectedIndex2.intValue() : 0;
        optionAdapter3.refresh();
        // The preview is painted after both lists are filled, so it matches the stored style.
        applyNotificationStyle(getAppPreference().getSelectedNotificationStyle());
        NotificationIcon selectedNotificationIcon = getAppPreference().getSelectedNotificationIcon();
        TuningNotificationBinding binding3 = this.binding;
        // The preview icon uses the resource of the stored icon. The colour filter set by
        // applyNotificationStyle stays in place, because setImageResource does not clear it.
        binding3.imgNotificationIcon.setImageResource(selectedNotificationIcon.resId);
    }

    /**
     * Chooses the preview look by the style's ordinal. Ordinals 0 and 2 share the white tint, the
     * style_1 background and white text, and differ only in their text. Ordinal 1 uses dark
     * colours on style_2. Any other ordinal returns at once and leaves the preview as it was.
     */
    public final void applyNotificationStyle(NotificationStyle style) {
        TuningNotificationBinding binding = this.binding;
        int iOrdinal = style.ordinal();
        SFProW400 sFProW4002 = binding.txtTime;
        View view2 = binding.notificationPreviewContainer;
        AppCompatImageView appCompatImageView2 = binding.imgNotificationIcon;
        SFProW400 sFProW400 = binding.txtNotificationContent;
        RobotoW500 robotoW500 = binding.txtNotificationTitle;
        String string2;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    // Returning here also skips the setText at the end, so the content text is
                    // left unchanged.
                    return;
                }
                appCompatImageView2.setColorFilter(ContextCompat.getColor(appCompatImageView2.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                view2.setBackgroundResource(R.drawable.bg_notification_style_1);
                robotoW500.setTextColor(ContextCompat.getColor(robotoW500.getContext(), R.color.white));
                sFProW400.setTextColor(ContextCompat.getColor(sFProW400.getContext(), R.color.white));
                sFProW4002.setTextColor(ContextCompat.getColor(sFProW4002.getContext(), R.color.c_828987));
                // The title uses msg_airpro. The content joins the title and contents strings with
                // a bare ":", for example "Title:Contents", with no space.
                robotoW500.setText(getString(R.string.msg_airpro));
                string2 = getString(R.string.msg_notification_title) + ":" + getString(R.string.msg_contents);
            } else {
                // Dark icon tint and dark title and body text on the second background. Only the
                // timestamp colour, c_828987, is the same in all three branches.
                appCompatImageView2.setColorFilter(ContextCompat.getColor(appCompatImageView2.getContext(), R.color.c_1d1c39), PorterDuff.Mode.SRC_IN);
                view2.setBackgroundResource(R.drawable.bg_notification_style_2);
                robotoW500.setTextColor(ContextCompat.getColor(robotoW500.getContext(), R.color.c_191a1a));
                sFProW400.setTextColor(ContextCompat.getColor(sFProW400.getContext(), R.color.c_191a1a));
                sFProW4002.setTextColor(ContextCompat.getColor(sFProW4002.getContext(), R.color.c_828987));
                robotoW500.setText(getString(R.string.msg_notification_title));
                string2 = getString(R.string.msg_contents);
            }
        } else {
            appCompatImageView2.setColorFilter(ContextCompat.getColor(appCompatImageView2.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            view2.setBackgroundResource(R.drawable.bg_notification_style_1);
            robotoW500.setTextColor(ContextCompat.getColor(robotoW500.getContext(), R.color.white));
            sFProW400.setTextColor(ContextCompat.getColor(sFProW400.getContext(), R.color.white));
            sFProW4002.setTextColor(ContextCompat.getColor(sFProW4002.getContext(), R.color.c_828987));
            robotoW500.setText(getString(R.string.msg_notification_title));
            string2 = getString(R.string.msg_contents);
        }
        // Runs for ordinals 0 to 2 only, applying whichever content text the branch chose.
        sFProW400.setText(string2);
    }
}
