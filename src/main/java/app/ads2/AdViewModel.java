package app.ads2;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.w1_2;

public final class AdViewModel extends w1_2 {
    public final w0_2 events = new w0_2();

    /**
     * This is the single path for pushing DeviceAction values into events.
     */
    public final void postEvent(DeviceAction event) {
        events.g(event);
    }
}
