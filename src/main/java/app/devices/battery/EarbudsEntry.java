package app.devices.battery;

/**
 * A device whose advert also describes its earbuds (getEarbuds: their colour); with details on,
 * the home card adds a suffix to its name. AirPodsDevice is one.
 */
public interface EarbudsEntry {
    EarbudsInfo getEarbuds();
}
