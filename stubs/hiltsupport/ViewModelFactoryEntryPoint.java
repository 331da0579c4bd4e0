package hiltsupport;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * What the Hilt view-model factory needs from an activity or fragment component: the class names
 * of the Hilt view models and the view-model component builder (Hilt's own
 * HiltViewModelFactory.ActivityCreatorEntryPoint is package-private). The hand-written activity
 * and fragment components (app.di) implement it.
 */
public interface ViewModelFactoryEntryPoint {
    Set<String> getViewModelKeys();

    ViewModelComponentBuilder getViewModelComponentBuilder();
}
