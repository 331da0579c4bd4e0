package app.monitor;

/**
 * Entry point LazyServiceProvider takes from the application's component (app.di.AppComponent implements it and
 * the caller reads the component's providers).
 */
public interface AppEntryPoint {
}
