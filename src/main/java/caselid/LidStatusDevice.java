package caselid;

import devicestate.DeviceStatus;

/**
 * A device whose advert reports the case lid: the raw lid byte (statusCode), the lid state and
 * the case icons for each state.
 */
public interface LidStatusDevice extends DeviceStatus {
    int getStatusCode();

    LidState getLidState();

    default LidState lidState() {
        return getLidState();
    }

    int openIconRes();

    int closedIconRes();
}
