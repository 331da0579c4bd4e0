package app.connection;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressItemBinding;
import app.binding.ModelItemBinding;

import chooser.Address;
import app.chooser.ItemClickDispatcher;

import java.util.ArrayList;

import q1.t0_2;
import q1.t1_2;

// viewType 0 lists addresses, any other value lists models.
public final class DeviceListAdapter extends t0_2 {
    /**
     * Fixed at construction and checked by every override, so the holder type made in i always
     * matches the cast in g.
     */
    public final int viewType;
    public final ec.l_2 callback;
    public final ArrayList items;

    public DeviceListAdapter(int viewType, androidx.fragment.app.j_2 callback) {
        super();
        this.viewType = viewType;
        this.callback = callback;
        items = new ArrayList<>();
    }

    @Override
    public final int a() {
        // Both branches return the same count; any exception from size() is reported as zero rows.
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
    public final void g(t1_2 holder, int position) {
        switch (this.viewType) {
            case 0: {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                // Out-of-range positions leave the row unbound. Any exception while binding is
                // swallowed, so a recycled row then keeps its previous text and listener.
                if (position >= 0) {
                    try {
                        if (position < items.size()) {
                            Address address = (Address) items.get(position);
                            AddressItemBinding addressItemBinding = deviceViewHolder.binding;
                            addressItemBinding.nameText.setText(address.name);
                            addressItemBinding.addressText.setText(address.address);
                            View root = addressItemBinding.root;
                            DeviceListAdapter adapter = deviceViewHolder.adapter;
                            // Address rows pass code 11 to the dispatcher, model rows pass 13.
                            root.setOnClickListener(new ItemClickDispatcher(adapter, 11, address));
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            default: {
                // This cast holds only because i creates a ModelViewHolder for every viewType
                // other than 0.
                ModelViewHolder modelViewHolder = (ModelViewHolder) holder;
                if (position >= 0) {
                    try {
                        if (position < items.size()) {
                            // Model rows are stored as Address objects too, and only their name is
                            // shown.
                            Address model = (Address) items.get(position);
                            ModelItemBinding modelItemBinding = modelViewHolder.binding;
                            modelItemBinding.txtModelName.setText(model.name);
                            View root = modelItemBinding.root;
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
    public final t1_2 i(RecyclerView parent, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                DeviceViewHolder deviceViewHolder;
                try {
                    // A failed inflate is retried once in the catch; a second failure propagates
                    // to the caller.
                    AddressItemBinding inflate = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    deviceViewHolder = new DeviceViewHolder(this, inflate);
                } catch (Exception unused) {
                    AddressItemBinding inflate2 = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    deviceViewHolder = new DeviceViewHolder(this, inflate2);
                }
                return deviceViewHolder;
            }
            default: {
                ModelViewHolder modelViewHolder;
                try {
                    ModelItemBinding inflate3 = ModelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    modelViewHolder = new ModelViewHolder(this, inflate3);
                } catch (Exception unused2) {
                    ModelItemBinding inflate4 = ModelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    modelViewHolder = new ModelViewHolder(this, inflate4);
                }
                return modelViewHolder;
            }
        }
    }
}
