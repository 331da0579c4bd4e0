package app.devices.battery;

/**
 * The earbuds part of an EarbudsEntry's advert: their colour code (device.KeyBuilder.getColorCode).
 * The home card, with details on, adds a suffix to the name for it.
 */
public final class EarbudsInfo {
    public final int colorCode;

    public EarbudsInfo(int colorCode) {
        this.colorCode = colorCode;
    }
}
