package app.lowbattery;

/**
 * Something the low-battery feature can ask to refresh (DispatchingLambda kind 22 calls refresh()).
 * Nothing in this build creates a DispatchingLambda of that kind.
 */
public interface LowBatteryController {
    void refresh();
}
