package belmenix;

/**
 * The members-injector interface Hilt_BelmeNixDialog casts its fragment component to (Hilt's generated
 * injector): app.di.AppComponentBuilder, the fragment component, implements it, and the caller
 * reads the singleton component's providers through it.
 */
public interface BelmeNixComponent {
}
