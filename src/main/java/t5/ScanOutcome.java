package t5;

import app.device.DeviceEntry;

/** What a scan processor makes of one advert: a device entry it can remember and match. */
public interface ScanOutcome extends DeviceEntry {
}
