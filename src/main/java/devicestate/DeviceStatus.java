package devicestate;

import java.util.UUID;

/** A device state the monitor reacts to, by device identity. */
public interface DeviceStatus {
    UUID getId();
}
