package app.di;

import android.content.Context;

import app.monitor.AppEntryPoint;
import app.worker.ProviderWorkerFactory;

import com.prinoto.syrirel.MyApplication;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import java.util.Collections;

import javax.inject.Provider;

import monitor.ReceiverEntryPoint;

import widgets.WidgetEntryPoint;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's singleton component, written by hand in place of the one Hilt would generate:
 * one provider per binding (SwitchingProvider builds the instances; scoped bindings are wrapped
 * once in DoubleCheck, so each exists once), the MyApplication members injector, and the entry
 * points the Hilt_* bases, receivers, widget and workers cast it to, and the builder of the
 * activity-retained component the activity/fragment/view-model components hang from.
 *
 * Shared with Koin: AppPreference, AnalyticsTracker and the application scope are built here
 * first (MyApplication is injected before it starts Koin), so Koin's definitions for them take
 * these instances through KoinSharedEntryPoint. AdManager needs the ad unit ids Koin is started with, so this component
 * takes it from Koin (SwitchingProvider 28).
 */
public final class AppComponent implements GeneratedComponent, ReceiverEntryPoint, WidgetEntryPoint, AppEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, KoinSharedEntryPoint, StartupEntryPoint,
        app.monitor.WorkerEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** The ApplicationContextModule: the application context given to the builder. */
    public static final class AppModule {
        public final Context context;

        public AppModule(Context context) {
            this.context = context;
        }
    }

    public final AppModule appModule;
    public final Provider monitorWorkerProvider;
    public final Provider dispatcherProvider;
    public final Provider notificationManagerProvider;
    public final Provider contextProvider;
    public final Provider generalSettingsProvider;
    public final Provider appDatabaseProvider;
    public final Provider moshiProvider;
    public final Provider settingsStoreProvider;
    public final Provider podMonitorProvider;
    public final Provider timeProviderProvider;
    public final Provider bluetoothLogTagsProvider;
    public final Provider bluetoothManager2Provider;
    public final Provider bluetoothManagerProvider;
    public final Provider snapshotSourceProvider;
    public final Provider bleHelperProvider;
    public final Provider deviceMatcherProvider;
    public final Provider scanPipelineProvider;
    public final Provider messageParserProvider;
    public final Provider messageHandlerProvider;
    public final Provider searchHistoryTrackerProvider;
    public final Provider deviceStoreProvider;
    public final Provider podCoordinatorProvider;
    public final Provider mediaKeyControllerProvider;
    public final Provider audioManagerProvider;
    public final Provider connectionTrackerProvider;
    public final Provider podStateTrackerProvider;
    public final Provider podEventLoggerProvider;
    public final Provider lowBatteryMonitorProvider;
    public final Provider adManagerProvider;
    public final Provider appPreferenceProvider;
    public final Provider lowBatterySoundPlayerProvider;
    public final Provider appSettingsReaderProvider;
    public final Provider timeSourceProvider;
    public final Provider monitorControlConfigProvider;
    public final Provider workerManagerProvider;
    public final Provider vitalsMonitorProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider startupOptimizerProvider;
    public final Provider retentionNotificationSchedulerProvider;
    public final Provider introPopupControllerProvider;
    /** widgets.WidgetManager, injected into GeneralSettingsFragment (added by helper "tuning"). */
    public final Provider widgetManagerProvider;
    /** The application-wide coroutine scope (pc.AppStateManager). */
    public final Provider appScopeProvider;

    public AppComponent(Context applicationContext) {
        this.appModule = new AppModule(applicationContext);
        this.monitorWorkerProvider = new SwitchingProvider(this, 0);
        this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.notificationManagerProvider = new SwitchingProvider(this, 2);
        this.contextProvider = new SwitchingProvider(this, 3);
        this.generalSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.podMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.timeProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.bluetoothLogTagsProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.bluetoothManager2Provider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.bluetoothManagerProvider = new SwitchingProvider(this, 12);
        this.snapshotSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.bleHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.deviceMatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.scanPipelineProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.messageParserProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.messageHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.searchHistoryTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.deviceStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.podCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.mediaKeyControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.audioManagerProvider = new SwitchingProvider(this, 23);
        this.connectionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.podStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.podEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.lowBatteryMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.appPreferenceProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.lowBatterySoundPlayerProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.appSettingsReaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.timeSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.monitorControlConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.workerManagerProvider = new SwitchingProvider(this, 34);
        this.vitalsMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.startupOptimizerProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.retentionNotificationSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.introPopupControllerProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.widgetManagerProvider = DoubleCheck.provider(() -> new widgets.WidgetManager(applicationContext));
        this.appScopeProvider = DoubleCheck.provider(() -> CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
    }

    @Override
    public final app.ads2.AnalyticsTracker analyticsTracker() {
        return (app.ads2.AnalyticsTracker) this.analyticsTrackerProvider.get();
    }

    @Override
    public final kotlinx.coroutines.CoroutineScope appScope() {
        return (kotlinx.coroutines.CoroutineScope) this.appScopeProvider.get();
    }

    @Override
    public final app.background.StartupOptimizer startupOptimizer() {
        return (app.background.StartupOptimizer) this.startupOptimizerProvider.get();
    }

    @Override
    public final Object appPreference() {
        return this.appPreferenceProvider.get();
    }

    /** Hilt fragments ask whether their getContext() fix is disabled: no module disables it. */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Activities' components hang off this one (ActivityComponentManager asks for the builder). */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    /** The component of the running application (the one Hilt_MyApplication built). */
    public static AppComponent of(Context context) {
        return (AppComponent) ((GeneratedComponentManager) Contexts.getApplication(context.getApplicationContext()))
                .generatedComponent();
    }

    /**
     * MyApplication's members injector. The worker factory maps the Hilt worker's class name to
     * its assisted factory; other workers fall back to WorkManager's default factory.
     * MyApplication.adManager is not injected: AdManager comes from Koin, which starts after this.
     */
    public final void injectMyApplication(MyApplication instance) {
        instance.sessionStore = new ProviderWorkerFactory(Collections.singletonMap(
                "com.prinoto.syrirel.monitor.core.worker.MonitorWorker", this.monitorWorkerProvider));
        instance.dataStore = (app.device.PodMonitor) this.podMonitorProvider.get();
        instance.workConfiguration = (androidx.work.WorkManager) this.workerManagerProvider.get();
        instance.startupOptimizer = (app.background.StartupOptimizer) this.startupOptimizerProvider.get();
        instance.appScope = (kotlinx.coroutines.CoroutineScope) this.appScopeProvider.get();
        instance.vitalsMonitor = (app.background.VitalsMonitor) this.vitalsMonitorProvider.get();
        instance.userRetentionManager = (app.background.RetentionNotificationScheduler) this.retentionNotificationSchedulerProvider.get();
    }
}
