/*
 * Renders ChooserAction items as rows, each with a radio button, a label and a divider. It uses
 * ListAdapter with a shared diff callback, so a submitted list is diffed against the current one
 * before rows update. onCreateViewHolder inflates and binds a row and throws when the layout lacks
 * a required view; onBindViewHolder copies one action's name and selected flag into it. The click
 * callback, singleSelect and defaultSelection are stored here, and each view holder receives the
 * adapter itself.
 */
package com.prinoto.action_popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import checks.RuntimeChecks;

import app.chooser.ChooserAction;
import app.chooser.ChooserDiffCallback;
import app.chooser.ChooserViewHolder;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import databinding.ItemChooserActionBinding;

import androidx.viewbinding.ViewBindings;

public final class ChooserActionAdapter extends ListAdapter<Object, ChooserViewHolder> {
    /**
     * Static, so every adapter instance shares the same diff callback.
     */
    public static final ChooserDiffCallback ITEM_COMPARATOR = new ChooserDiffCallback();
    public final Function1 onItemClick;
    public final boolean singleSelect;
    public final Integer defaultSelection;

    public ChooserActionAdapter(j_2 onItemClick, boolean singleSelect, Integer defaultSelection) {
        super(ITEM_COMPARATOR);
        this.onItemClick = onItemClick;
        this.singleSelect = singleSelect;
        this.defaultSelection = defaultSelection;
    }

    @Override
    public void onBindViewHolder(ChooserViewHolder holder, int position) {
        ChooserViewHolder viewHolder = (ChooserViewHolder) holder;
        // Reads from getCurrentList, so position must index the list most recently committed by
        // submitList. Any item that is not a ChooserAction fails the cast below.
        Object item = getCurrentList().get(position);
        RuntimeChecks.checkNotNullExpressionValue("getItem(position)", item);
        ChooserAction action = (ChooserAction) item;
        // The holder keeps the bound action, replacing whatever item the recycled row showed
        // before.
        viewHolder.action = action;
        ItemChooserActionBinding binding = viewHolder.binding;
        binding.tvItem.setText(action.name);
        // The check state comes only from the item; binding a row never changes the item's
        // selected flag.
        binding.radioButton.setChecked(action.selected);
        // The divider is hidden under the last item only.
        int visibility = viewHolder.popup.getCurrentList().size() - 1 != position ? View.VISIBLE : View.GONE;
        binding.divider.setVisibility(visibility);
    }

    @Override
    public ChooserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.checkNotNullParameter("parent", parent);
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chooser_action, parent, false);
        // missingId is advanced before each lookup, so the exception names the first view not
        // found, in the order divider, rb, tv_item.
        int missingId = R.id.divider;
        View divider = ViewBindings.findChildViewById(root, missingId);
        if (divider != null) {
            LinearLayout llItem = (LinearLayout) root;
            missingId = R.id.rb;
            AppCompatRadioButton rb = (AppCompatRadioButton) ViewBindings.findChildViewById(root, missingId);
            if (rb != null) {
                missingId = R.id.tv_item;
                TextView tvItem = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (tvItem != null) {
                    // The root LinearLayout is passed twice: once as the binding root and once as
                    // the row layout.
                    ItemChooserActionBinding binding = new ItemChooserActionBinding(llItem, divider, llItem, rb, tvItem);
                    return new ChooserViewHolder(this, binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
