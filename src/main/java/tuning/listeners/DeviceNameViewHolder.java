/*
 * Device row view holder for a RecyclerView that shows or hides the row's name text and icon
 * together.
 */
package tuning.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WidgetDeviceItemBinding;

public final class DeviceNameViewHolder extends RecyclerView.ViewHolder {
    public final WidgetDeviceItemBinding binding;

    public DeviceNameViewHolder(WidgetDeviceItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public final void setNameVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden name and icon take no space in the
        // row.
        this.binding.txtDeviceName.setVisibility(visible ? 0 : 8);
        this.binding.imgWidgetIcon.setVisibility(visible ? 0 : 8);
    }
}
