/*
 * Row holder for the chooser list: at construction it wires the row's click area to an
 * ItemClickDispatcher, shows the radio button only in single-select popups, and tints that button
 * by its checked state.
 */
package app.chooser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.prinoto.action_popup.ChooserActionAdapter;

import databinding.ItemChooserActionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChooserViewHolder extends RecyclerView.ViewHolder {
    public final ItemChooserActionBinding binding;
    public final ChooserActionAdapter popup;
    public ChooserAction action;

    public ChooserViewHolder(ChooserActionAdapter popup, ItemChooserActionBinding binding) {
        super(binding.root);
        this.popup = popup;
        this.binding = binding;
        binding.clickArea.setOnClickListener(new ItemClickDispatcher(popup, 0, this));

        if (popup.singleSelect) {
            binding.radioButton.setVisibility(View.VISIBLE);
        } else {
            binding.radioButton.setVisibility(View.GONE);
        }

        int[][] states = {
                {-android.R.attr.state_checked},
                {android.R.attr.state_checked}
        };
        // Index 0 pairs with the unchecked state as dark gray; index 1 colors the checked state
        // with the popup's defaultSelection, or yellow when that is null.
        int[] colors = new int[]{Color.DKGRAY,
                popup.defaultSelection != null ? popup.defaultSelection : Color.YELLOW,
        };
        binding.radioButton.setSupportButtonTintList(new ColorStateList(states, colors));

    }
}
