package app.airpods;

import app.device.DeviceModel;

/**
 * A device that knows which earbud model it is (AirPodsDevice, AirPodsGen4): the home cards show
 * the model's label (getModel().labelRes) for it, and the shared unknown label for any other
 * device.
 */
public interface AirPodsDeviceInfo {
    DeviceModel getModel();
}
