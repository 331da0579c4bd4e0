/*
 * Holds one device row's views and the adapter that created it, and builds the two texts the
 * adapter shows: a display name and an estimated distance. The distance comes from the reading the
 * adapter keeps in rssiByAddress for the device's address, so a device without a reading gets an
 * empty string. Both helpers catch their own errors and fall back to a fixed text or an empty
 * string.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;

import app.binding.BluetoothDeviceItemBinding;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

public final class BluetoothDeviceViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEVICE = 0;
    public final BluetoothDeviceAdapter adapter;
    public final BluetoothDeviceItemBinding binding;

    public BluetoothDeviceViewHolder(BluetoothDeviceAdapter bluetoothDeviceAdapter, BluetoothDeviceItemBinding bluetoothDeviceItemBinding) {
        super(bluetoothDeviceItemBinding.root);
        this.adapter = bluetoothDeviceAdapter;
        this.binding = bluetoothDeviceItemBinding;
    }

    /**
     * Returns the name whole when mc.m_2.R matches it against any listed brand word, or when it
     * has at most 20 characters. Other names are cut to their first 20 characters plus "...", so a
     * 26-character name becomes 23. A null name, a name for which mc.m_2.Z is true, or any
     * exception gives "Unknown Audio Device".
     */
    public static String getDisplayName(BluetoothDevice bluetoothDevice) {
        try {
            String name = bluetoothDevice.getName();
            if (name != null && !mc.m_2.Z(name)) {
                if (mc.m_2.R(name, "AirPods", true) || mc.m_2.R(name, "Beats", true) || mc.m_2.R(name, "Bose", true)
                        || mc.m_2.R(name, "Sony", true) || mc.m_2.R(name, "JBL", true)
                        || mc.m_2.R(name, "Sennheiser", true) || name.length() <= 20) {
                    return name;
                }
                return kotlin.text.StringsKt.take(name, 20).concat("...");
            }
        } catch (Exception unused) {
        }
        return "Unknown Audio Device";
    }

    public final String getDistanceText(BluetoothDevice bluetoothDevice) {
        String str = "";
        try {
            String address;
            try {
                address = bluetoothDevice.getAddress();
            } catch (SecurityException unused) {
                // getAddress can throw SecurityException when Bluetooth permission is missing; the
                // row then shows no distance.
                return str;
            }
            if (address == null || mc.m_2.Z(address)) {
                return "";
            }
            Integer num = (Integer) this.adapter.rssiByAddress.get(address);
            if (num != null) {
                int intValue = num;
                // Readings outside -100 to 0 give no distance.
                if (intValue <= 0 && intValue >= -100) {
                    // Path loss estimate: -59 dBm at one metre, exponent 2.5.
                    double exponent = (-59 - intValue) / 25.0;
                    double pow;
                    try {
                        pow = Math.pow(10.0, exponent);
                    } catch (ArithmeticException unused2) {
                        return str;
                    }
                    // Worked values: -59 gives 10^0 = 1.0, shown "1.0m"; -84 gives 10^1 = 10,
                    // shown "10m"; -100 gives 10^1.64, about 43.7, shown "44m"; -40 gives about
                    // 0.17, shown "0.2m".
                    if (!Double.isNaN(pow) && !Double.isInfinite(pow) && !(pow < 0.0)) {
                        String format;
                        // Locale.US keeps the decimal separator a dot whatever the device's
                        // locale.
                        if (pow < 1.0) {
                            format = String.format(Locale.US, "%.1fm", Arrays.copyOf(new Object[]{Double.valueOf(pow)}, 1));
                        } else if (pow < 10.0) {
                            format = String.format(Locale.US, "%.1fm", Arrays.copyOf(new Object[]{Double.valueOf(pow)}, 1));
                        } else if (!(pow < 100.0)) {
                            format = "99+m";
                        } else {
                            format = String.format(Locale.US, "%.0fm", Arrays.copyOf(new Object[]{Double.valueOf(pow)}, 1));
                        }
                        str = format;
                    }
                }
            }
        } catch (Exception unused3) {
        }
        return str;
    }
}
