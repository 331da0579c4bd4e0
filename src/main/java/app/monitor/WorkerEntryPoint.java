package app.monitor;

/**
 * Entry point LazyServiceProvider (id 0) takes for MonitorWorker from the application's component
 * (app.di.AppComponent implements it and the worker reads the component's providers).
 */
public interface WorkerEntryPoint {
}
