package settings;

/**
 * The members-injector interface Hilt_GeneralSettingsFragment casts its fragment component to (Hilt's generated
 * injector): app.di.AppComponentBuilder, the fragment component, implements it, and the caller
 * reads the singleton component's providers through it.
 */
public interface GeneralSettingsFragmentComponent {
}
