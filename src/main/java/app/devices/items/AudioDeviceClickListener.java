package app.devices.items;

import android.view.View;

import app.home.devices.AudioDeviceItem;

/**
 * Taps on an AirPods card (HomeItemBinder): 1 the finder label (find my pods), 2 the card itself,
 * 3, 4 and 0 the left, centre and right overlays of a blocked battery (the store).
 */
public final class AudioDeviceClickListener implements View.OnClickListener {
    public final AudioDeviceItem item;
    public final int selector;

    public AudioDeviceClickListener(AudioDeviceItem item, int selector) {
        this.item = item;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1:
                item.onFind.invoke();
                return;
            case 2:
                item.onClick.invoke();
                return;
            default:
                item.onUnlock.invoke();
        }
    }
}
