package app.device;

import android.content.Context;

/** Single-battery headphones: their label and battery level (0..1, null when unknown). */
public interface HeadphonesDevice extends BatteryDeviceEntry {
    String getLabel(Context context);

    Float getHeadphonesBattery();
}
