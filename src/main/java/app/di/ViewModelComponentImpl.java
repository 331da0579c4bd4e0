package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prinoto.syrirel.main.ui.MainActivityVM;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The view-model component, written by hand as Hilt would generate it: one per view model, with
 * its SavedStateHandle; the Hilt view-model factory looks the requested class up in the map and
 * builds it from the singleton component's bindings. Helpers the view models take that are no
 * singletons (PermissionChecker, PopUpWindow, DebugSettings) are built for each view model.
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

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        final AppComponent c = this.singletonComponent;
        final SavedStateHandle handle = this.savedStateHandle;
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.prinoto.syrirel.main.ui.overview.HomeViewModel", () -> new HomeViewModel(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (app.monitor.MonitorControlConfig) c.monitorControlConfigProvider.get(),
                (app.device.PodMonitor) c.podMonitorProvider.get(),
                new settings.PermissionChecker((android.content.Context) c.contextProvider.get()),
                (q5.GeneralSettings) c.generalSettingsProvider.get(),
                (app.convert.AppDatabase) c.appDatabaseProvider.get(),
                (app.bluetooth.BluetoothManager2) c.bluetoothManager2Provider.get(),
                new lowbattery.PopUpWindow((android.content.Context) c.contextProvider.get()),
                (app.media.MediaKeyController) c.mediaKeyControllerProvider.get()));
        map.put("com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM", () -> new BelmeNixFragmentVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (q5.GeneralSettings) c.generalSettingsProvider.get(),
                (app.device.PodMonitor) c.podMonitorProvider.get(),
                new debug.DebugSettings((android.content.Context) c.contextProvider.get())));
        map.put("com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM", () -> new GeneralSettingsFragmentVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (app.bluetooth.BluetoothManager2) c.bluetoothManager2Provider.get(),
                (q5.GeneralSettings) c.generalSettingsProvider.get()));
        map.put("com.prinoto.syrirel.main.ui.MainActivityVM", () -> new MainActivityVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get()));
        return map;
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
