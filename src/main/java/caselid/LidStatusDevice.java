package caselid;

import devicestate.CaseBattery;
import devicestate.DeviceStatus;

/**
 * A device whose advert reports the case lid: the raw lid byte (statusCode), the lid state and
 * the case icons for each state.
 */
public interface LidStatusDevice extends DeviceStatus, CaseBattery {
    int getStatusCode();

    LidState getLidState();

    default LidState lidState() {
        return getLidState();
    }

    int openIconRes();

    int closedIconRes();

    // The home card's names (HomeItemBinder): the lid, its icons and the case's level (0..1).
    default LidState getLid() {
        return getLidState();
    }

    default int getOpenIconRes() {
        return openIconRes();
    }

    default int getClosedIconRes() {
        return closedIconRes();
    }

    default Float getBatteryLevel() {
        return getCaseBattery();
    }
}
