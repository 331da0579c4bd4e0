package app.device;

import android.content.Context;

/** Single-battery headphones: their label and battery level (0..1, null when unknown). */
public interface HeadphonesDevice extends BatteryDeviceEntry {
    String getLabel(Context context);

    Float getHeadphonesBattery();

    // The home list's battery card (HomeItemBinder) names.
    boolean isCharging();

    boolean isInEar();

    @Override
    default String getName(Context context) {
        return getLabel(context);
    }

    /** The model, whose icon the card shows. */
    default DeviceModel getIcon() {
        return getModel();
    }

    default Float getBatteryLevel() {
        return getHeadphonesBattery();
    }
}
