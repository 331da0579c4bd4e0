/*
 * Lists discovered Bluetooth devices in a RecyclerView, one row per device, in the order they were
 * added. updateDevice appends a new device, or rebinds a known one when a new signal reading
 * arrives, and stores readings in rssiByAddress keyed by device address. setDevices replaces the
 * whole list and clears the selection. Each row is bound through BluetoothDeviceViewHolder, which
 * reads the same map to add an estimated distance. With selectionMode on, rows show a checkbox
 * tied to selectedDevice; otherwise the checkbox is hidden and the whole row takes the tap.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BluetoothDeviceItemBinding;

import app.chooser.ChooserClickHandler;
import app.chooser.ItemClickDispatcher;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.customview.RobotoW500;
import com.prinoto.syrirel.customview.SFProW400;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import tuning.listeners.PopupToggleListener;

public final class BluetoothDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Reset to null by setDevices; each bind compares it with the row's device to set the
     * checkbox.
     */
    public BluetoothDevice selectedDevice;
    public final Function1 onDeviceSelected;
    public final Function1 onSelectionChanged;
    public final boolean selectionMode;
    /**
     * Row order is list order, so position n shows devices.get(n).
     */
    public final ArrayList devices;
    /**
     * Maps a device address to its latest signal reading; this class only adds or overwrites
     * entries and never removes them.
     */
    public final LinkedHashMap rssiByAddress;

    public BluetoothDeviceAdapter(Function1 onDeviceSelected, Function1 onSelectionChanged, boolean selectionMode) {
        super();
        this.onDeviceSelected = onDeviceSelected;
        this.onSelectionChanged = onSelectionChanged;
        this.selectionMode = selectionMode;
        this.devices = new ArrayList<>();
        this.rssiByAddress = new LinkedHashMap<>();
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BluetoothDeviceViewHolder bluetoothDeviceViewHolder = (BluetoothDeviceViewHolder) holder;
        BluetoothDevice it = (BluetoothDevice) devices.get(position);
        BluetoothDeviceAdapter adapter = bluetoothDeviceViewHolder.adapter;
        BluetoothDeviceItemBinding bluetoothDeviceItemBinding = bluetoothDeviceViewHolder.binding;
        // Any exception while filling the row falls to the catch block, which shows the localized
        // unknown-device and unknown-address texts instead.
        try {
            String str = BluetoothDeviceViewHolder.getDisplayName(it);
            String distanceText = bluetoothDeviceViewHolder.getDistanceText(it);
            bluetoothDeviceItemBinding.nameText.setText(str);
            TextView addressView = bluetoothDeviceItemBinding.addressText;
            String addressText;
            // With a distance, the second line reads like "1.0m • " followed by the address;
            // without one it is just the address, or "Unknown Address" when getAddress returns
            // null.
            if (distanceText.length() > 0) {
                addressText = distanceText + " \u2022 " + it.getAddress();
            } else {
                addressText = it.getAddress();
                if (addressText == null) {
                    addressText = "Unknown Address";
                }
            }
            addressView.setText(addressText);
            boolean selectionMode = adapter.selectionMode;
            View view2 = bluetoothDeviceItemBinding.root;
            CheckBox checkBox = bluetoothDeviceItemBinding.checkbox;
            if (selectionMode) {
                checkBox.setVisibility(0);
                // The listener is detached before setChecked because a recycled row still carries
                // the previous device's listener, and setChecked would otherwise fire it for the
                // wrong device.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(fc.i_2.e(adapter.selectedDevice, it));
                checkBox.setOnCheckedChangeListener(new PopupToggleListener(adapter, 1, it));
                view2.setOnClickListener(new ChooserClickHandler(4, bluetoothDeviceViewHolder));
                // Returns early so the non-selection click handler below is not installed on a
                // selection-mode row.
                return;
            }
            // 8 is View.GONE, so the hidden checkbox takes no space in the row.
            checkBox.setVisibility(8);
            view2.setOnClickListener(new ItemClickDispatcher(adapter, 12, it));
        } catch (Exception unused) {
            RobotoW500 robotoW500 = bluetoothDeviceItemBinding.nameText;
            robotoW500.setText(robotoW500.getContext().getString(R.string.msg_unknown_device));
            SFProW400 sFProW400 = bluetoothDeviceItemBinding.addressText;
            sFProW400.setText(sFProW400.getContext().getString(R.string.msg_unknown_address));
            CheckBox checkBox = bluetoothDeviceItemBinding.checkbox;
            if (adapter.selectionMode) {
                checkBox.setVisibility(0);
                checkBox.setOnCheckedChangeListener(null);
                // Unchecked with its listener removed, so a recycled row does not keep another
                // device's tick.
                checkBox.setChecked(false);
            } else {
                checkBox.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_device, parent, false);
        // id always holds the last id tried, so the exception below names the first child whose
        // lookup came back null, for example R.id.txtDeviceAddress if the address text is absent
        // from the layout.
        int id = R.id.checkboxDevice;
        CheckBox checkBox = (CheckBox) w7.a_2.i(itemView, id);
        if (checkBox != null) {
            id = R.id.divider;
            View divider = w7.a_2.i(itemView, id);
            if (divider != null) {
                id = R.id.txtDeviceAddress;
                SFProW400 sFProW400 = (SFProW400) w7.a_2.i(itemView, id);
                if (sFProW400 != null) {
                    id = R.id.txtDeviceName;
                    RobotoW500 robotoW500 = (RobotoW500) w7.a_2.i(itemView, id);
                    if (robotoW500 != null) {
                        BluetoothDeviceItemBinding bluetoothDeviceItemBinding = new BluetoothDeviceItemBinding((ConstraintLayout) itemView, checkBox, divider, sFProW400, robotoW500);
                        return new BluetoothDeviceViewHolder(this, bluetoothDeviceItemBinding);
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void updateDevice(BluetoothDevice bluetoothDevice, Integer num) {
        ArrayList devices = this.devices;
        boolean contains;
        try {
            // If the membership test throws, the call returns with nothing changed.
            contains = devices.contains(bluetoothDevice);
        } catch (Exception unused) {
            return;
        }
        Map map = this.rssiByAddress;
        try {
            if (!contains) {
                // The device is added before the position is computed, so size minus one is the
                // new row's index: with three devices already listed, it is inserted at 3.
                devices.add(bluetoothDevice);
                if (num != null) {
                    int intValue = num.intValue();
                    String address = bluetoothDevice.getAddress();
                    map.put(address, intValue);
                }
                int insertPosition = devices.size() - 1;
                notifyItemRangeInserted(insertPosition, 1);
            } else if (num != null) {
                int intValue2 = num.intValue();
                String address2 = bluetoothDevice.getAddress();
                map.put(address2, intValue2);
                int position = devices.indexOf(bluetoothDevice);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
        } catch (Exception unused2) {
        }
    }

    public final void setDevices(List list) {
        ArrayList devices = this.devices;
        // The list is replaced, the selection cleared and onSelectionChanged told with null, then
        // every row is redrawn. rssiByAddress is kept, so a device that reappears shows its
        // earlier distance until a new reading arrives.
        devices.clear();
        devices.addAll(list);
        this.selectedDevice = null;
        onSelectionChanged.invoke(null);
        notifyDataSetChanged();
    }
}
