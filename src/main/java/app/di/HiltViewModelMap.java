/*
 * Maps each Hilt view-model class name to a provider that constructs a new view model on every
 * get(), so each call of of() builds a new map with four entries. Scoped bindings of the app
 * component come through DoubleCheck and are shared between view models. The context binding is
 * unscoped and is fetched separately for each constructor argument that needs it.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prinoto.syrirel.main.ui.MainActivityVM;
import com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM;
import com.prinoto.syrirel.main.ui.overview.HomeViewModel;
import com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The providers of the app's Hilt view models for one view-model component (the map Hilt would
 * generate in it): each builds its view model from the component's SavedStateHandle and the
 * singleton component's bindings. Helpers the view models take that are no singletons
 * (PermissionChecker, PopUpWindow, DebugSettings) are built for each view model.
 */
public final class HiltViewModelMap {
    /**
     * Never instantiated: the class is reached only through its static of().
     * ViewModelComponentImpl finds of() by reflection, by name and parameter type, so renaming it
     * or changing its signature fails at run time with IllegalStateException rather than at
     * compile time.
     */
    private HiltViewModelMap() {
    }

    public static Map<String, Provider<ViewModel>> of(ViewModelComponentImpl component) {
        final AppComponent c = component.singletonComponent;
        // Every view model built from this map shares the one handle of its view-model component.
        final SavedStateHandle handle = component.savedStateHandle;
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Building HomeViewModel resolves the ad manager for its popup builder, and the app
        // component takes that from Koin, so this provider needs Koin to be started already.
        map.put("com.prinoto.syrirel.main.ui.overview.HomeViewModel", () -> new HomeViewModel(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (app.monitor.MonitorControlConfig) c.monitorControlConfigProvider.get(),
                (app.device.PodMonitor) c.podMonitorProvider.get(),
                new settings.PermissionChecker((android.content.Context) c.contextProvider.get()),
                (q5.GeneralSettings) c.generalSettingsProvider.get(),
                (app.convert.AppDatabase) c.appDatabaseProvider.get(),
                (app.bluetooth.BluetoothManager2) c.bluetoothManager2Provider.get(),
                new lowbattery.PopUpWindow((android.content.Context) c.contextProvider.get(),
                        new app.lowbattery.PopupBuilder((android.content.Context) c.contextProvider.get(),
                                (app.convert.AppDatabase) c.appDatabaseProvider.get(),
                                (app.ads2.AdManager) c.adManagerProvider.get(),
                                (com.prinoto.syrirel.base.AppPreference) c.appPreferenceProvider.get())),
                (app.media.MediaKeyController) c.mediaKeyControllerProvider.get()));
        map.put("com.prinoto.syrirel.main.ui.dialog.BelmeNixFragmentVM", () -> new BelmeNixFragmentVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (q5.GeneralSettings) c.generalSettingsProvider.get(),
                (app.device.PodMonitor) c.podMonitorProvider.get(),
                (app.convert.AppDatabase) c.appDatabaseProvider.get()));
        map.put("com.prinoto.syrirel.main.ui.settings.general.GeneralSettingsFragmentVM", () -> new GeneralSettingsFragmentVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get(),
                (app.bluetooth.BluetoothManager2) c.bluetoothManager2Provider.get(),
                (q5.GeneralSettings) c.generalSettingsProvider.get()));
        map.put("com.prinoto.syrirel.main.ui.MainActivityVM", () -> new MainActivityVM(handle,
                (b5.DispatcherProvider) c.dispatcherProvider.get()));
        // Each call returns an independent mutable map, so changes made by one caller do not reach
        // another.
        return map;
    }
}
