package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The view-model component, written by hand as Hilt would generate it: one per view model, with
 * its SavedStateHandle; the Hilt view-model factory looks the requested class up in its map
 * (HiltViewModelMap) and builds it from the singleton component's bindings.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /** The class names of the app's Hilt view models (the factory's key set). */
    public static final Set<String> KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "com.prinoto.syrirel.main.ui.overview.HomeViewModel",
            "com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM",
            "com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM",
            "com.prinoto.syrirel.main.ui.MainActivityVM")));

    public final AppComponent singletonComponent;
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponent singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The view models' providers live in HiltViewModelMap, looked up by name here so that the
     * component chain (and the application component above it) compiles without the view-model
     * classes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        try {
            return (Map<String, Provider<ViewModel>>) Class.forName("app.di.HiltViewModelMap")
                    .getMethod("of", ViewModelComponentImpl.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The Hilt view-model bindings are not available", e);
        }
    }

    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent singletonComponent;
        private SavedStateHandle savedStateHandle;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            return new ViewModelComponentImpl(this.singletonComponent, this.savedStateHandle);
        }
    }
}
