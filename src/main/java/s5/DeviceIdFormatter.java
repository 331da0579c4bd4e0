package s5;

import java.util.UUID;

/** Device ids as logs show them: the first eight hex digits of the UUID. */
public final class DeviceIdFormatter {
    private DeviceIdFormatter() {
    }

    public static String format(UUID id) {
        if (id == null) {
            return "null";
        }
        return id.toString().substring(0, 8);
    }
}
