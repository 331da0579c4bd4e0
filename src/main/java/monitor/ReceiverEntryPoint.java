package monitor;

/**
 * Entry point Hilt_BluetoothEventReceiver takes from the application's component (app.di.AppComponent implements it and
 * the caller reads the component's providers).
 */
public interface ReceiverEntryPoint {
}
