/*
 * Holds one address row's binding for DeviceListAdapter and keeps the adapter, so the row's click
 * handler can be given it when the row is bound.
 */
package app.connection;

import app.binding.AddressItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEVICE = 0;
    public final DeviceListAdapter adapter;
    public final AddressItemBinding binding;

    public DeviceViewHolder(DeviceListAdapter adapter, AddressItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
