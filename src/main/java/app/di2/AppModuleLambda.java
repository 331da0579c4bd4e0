package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * An R8 group of the app's stateless two-argument lambdas, each kept as a static instance
 * (definitionN). Written so far: the home list items' payload function (IdentifiedItem.getDetails),
 * one instance per item type, so that the instance also serves as the item-type key. It takes the
 * old and the new item and hands back the new one as the change payload (HomeItemBinder prefers an
 * item found among the payloads over the bound one). Other kinds (21: CombinedContext.plus's fold)
 * are to be added with their callers.
 */
public final class AppModuleLambda extends Lambda implements Function2 {
    /** ConnectRequestItem (Bluetooth off). */
    public static final AppModuleLambda definition4 = new AppModuleLambda(4);
    /** DevicesFoundItem (the "N devices found" header). */
    public static final AppModuleLambda definition5 = new AppModuleLambda(5);
    /** NativeAdItem. */
    public static final AppModuleLambda definition6 = new AppModuleLambda(6);
    /** NativeAdAltItem. */
    public static final AppModuleLambda definition7 = new AppModuleLambda(7);
    /** ConnectRequestAltItem (no main device). */
    public static final AppModuleLambda definition8 = new AppModuleLambda(8);
    /** DeviceRowItem (a missing permission). */
    public static final AppModuleLambda definition9 = new AppModuleLambda(9);
    /** NoDevicesItem. */
    public static final AppModuleLambda definition10 = new AppModuleLambda(10);
    /** AudioDeviceItem (AirPods card). */
    public static final AppModuleLambda definition11 = new AppModuleLambda(11);
    /** BatteryDeviceItem (single-battery card). */
    public static final AppModuleLambda definition12 = new AppModuleLambda(12);
    /** GenericDeviceItem (unknown device card). */
    public static final AppModuleLambda definition13 = new AppModuleLambda(13);
    /** BluetoothDeviceItem (a connected device without an advert). */
    public static final AppModuleLambda definition14 = new AppModuleLambda(14);

    public final int kind;

    public AppModuleLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object oldItem, Object newItem) {
        // every item kind: the new item is the payload
        return newItem;
    }
}
