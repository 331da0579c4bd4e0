package app.devices.items;

import android.view.View;

import app.home.devices.BatteryDeviceItem;

/**
 * Taps on a single-battery card (HomeItemBinder): 0 the finder label (find), 1 the card itself,
 * 2 the overlay of a blocked battery (the store).
 */
public final class BatteryDeviceClickListener implements View.OnClickListener {
    public final BatteryDeviceItem item;
    public final int selector;

    public BatteryDeviceClickListener(BatteryDeviceItem item, int selector) {
        this.item = item;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                item.onFind.invoke();
                return;
            case 1:
                item.onClick.invoke();
                return;
            default:
                item.onUnlock.invoke();
        }
    }
}
