/*
 * Shows a list of ChooserAction items in one of two layouts. The layout is chosen once, by the
 * constructor's viewType, and not per item: address rows show a name and a data line, and model
 * rows show only a name. Both kinds of row pass a tap to ItemClickDispatcher with this adapter and
 * the tapped item, using code 11 for addresses and 13 for models. The adapter reads items but does
 * not fill it, and it skips binding for positions outside the list.
 */
package app.connection;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressItemBinding;
import app.binding.ModelItemBinding;

import app.chooser.ChooserAction;
import app.chooser.ItemClickDispatcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// viewType 0 lists addresses, any other value lists models.
public final class DeviceListAdapter extends RecyclerView.Adapter {
    public final int viewType;
    /**
     * Stored from the constructor's callback; not called in this class.
     */
    public final Function1 onItemClick;
    public final ArrayList items;

    public DeviceListAdapter(int viewType, androidx.fragment.app.j_2 callback) {
        super();
        this.viewType = viewType;
        this.onItemClick = callback;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Both branches return the item count; an exception reports an empty list.
        switch (this.viewType) {
            case 0:
                try {
                    return items.size();
                } catch (Exception unused) {
                    return 0;
                }
            default:
                try {
                    return items.size();
                } catch (Exception unused2) {
                    return 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                // Positions outside the list are skipped and the row keeps its earlier content; an
                // exception while binding has the same effect.
                if (position >= 0) {
                    try {
                        if (position < items.size()) {
                            ChooserAction address = (ChooserAction) items.get(position);
                            AddressItemBinding addressItemBinding = deviceViewHolder.binding;
                            addressItemBinding.nameText.setText(address.name);
                            addressItemBinding.addressText.setText(address.data);
                            View root = addressItemBinding.root;
                            DeviceListAdapter adapter = deviceViewHolder.adapter;
                            root.setOnClickListener(new ItemClickDispatcher(adapter, 11, address));
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            default: {
                SingleDeviceViewHolder modelViewHolder = (SingleDeviceViewHolder) holder;
                if (position >= 0) {
                    try {
                        if (position < items.size()) {
                            ChooserAction model = (ChooserAction) items.get(position);
                            ModelItemBinding modelItemBinding = modelViewHolder.itemData;
                            modelItemBinding.txtModelName.setText(model.name);
                            View root = modelItemBinding.rootView;
                            DeviceListAdapter adapter = modelViewHolder.adapter;
                            root.setOnClickListener(new ItemClickDispatcher(adapter, 13, model));
                        }
                    } catch (Exception unused2) {
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent0, int itemViewType) {
        // The parent is cast to RecyclerView, so the adapter must be attached to one.
        RecyclerView parent = (RecyclerView) parent0;
        // itemViewType is ignored and the layout follows the adapter's own viewType, so every row
        // in one adapter has the same layout.
        switch (this.viewType) {
            case 0: {
                DeviceViewHolder deviceViewHolder;
                try {
                    AddressItemBinding inflate = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    deviceViewHolder = new DeviceViewHolder(this, inflate);
                } catch (Exception unused) {
                    AddressItemBinding inflate2 = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    deviceViewHolder = new DeviceViewHolder(this, inflate2);
                }
                return deviceViewHolder;
            }
            default: {
                SingleDeviceViewHolder modelViewHolder;
                try {
                    ModelItemBinding inflate3 = ModelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    modelViewHolder = new SingleDeviceViewHolder(this, inflate3);
                } catch (Exception unused2) {
                    ModelItemBinding inflate4 = ModelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    modelViewHolder = new SingleDeviceViewHolder(this, inflate4);
                }
                return modelViewHolder;
            }
        }
    }
}
