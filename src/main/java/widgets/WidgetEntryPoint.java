package widgets;

/**
 * Entry point Hilt_WidgetProvider takes from the application's component (app.di.AppComponent implements it and
 * the caller reads the component's providers).
 */
public interface WidgetEntryPoint {
}
