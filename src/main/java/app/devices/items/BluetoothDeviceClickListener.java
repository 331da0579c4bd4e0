package app.devices.items;

import android.view.View;

import app.home.devices.BluetoothDeviceItem;

/** Taps on a connected device's card (HomeItemBinder): 0 the finder label (find), 1 the card. */
public final class BluetoothDeviceClickListener implements View.OnClickListener {
    public final BluetoothDeviceItem item;
    public final int selector;

    public BluetoothDeviceClickListener(BluetoothDeviceItem item, int selector) {
        this.item = item;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        if (selector == 0) {
            item.onFind.invoke();
        } else {
            item.onClick.invoke();
        }
    }
}
