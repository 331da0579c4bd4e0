/*
 * Row holder whose item view is the ModelItemBinding's root view. It keeps the owning
 * DeviceListAdapter and the binding, and its VIEW_TYPE is 0.
 */
package app.connection;

import app.binding.ModelItemBinding;
import androidx.recyclerview.widget.RecyclerView;

// View holder for one row of the device list.
public final class SingleDeviceViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final DeviceListAdapter adapter;

    public final ModelItemBinding itemData;

    static {
        VIEW_TYPE = 0;
    }

    public SingleDeviceViewHolder(DeviceListAdapter adapter, ModelItemBinding item) {
        super(item.rootView);
        this.adapter = adapter;
        this.itemData = item;
    }
}
