/*
 * RecyclerView view holder that keeps a label row's binding, whose root view becomes the item
 * view, so callers can reach the label.
 */
package tuning.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RobotoLabelBinding;

public final class HeadphonesLabelHolder extends RecyclerView.ViewHolder {
    public final RobotoLabelBinding binding;

    public HeadphonesLabelHolder(RobotoLabelBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
