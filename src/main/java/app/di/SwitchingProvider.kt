/*
 * Builds one dependency per call of get(), choosing it by the integer providerId fixed at
 * construction. Ids 0 to 39 each map to one object, and any other id throws AssertionError.
 * Branches with inputs fetch them through the component's provider fields at call time, so
 * building one object also pulls in its dependencies at that moment. System services come from the
 * context that contextProvider returns, while constructors needing a Context read
 * appModule.context and pass it through a3_2.f first. AdManager is always taken from Koin's
 * GlobalContext; AnalyticsTracker is taken from there when Koin can supply it.
 */
package app.di

import app.bluetooth.BluetoothLogTags
import app.bluetooth.BluetoothManager2
import app.bluetooth.BleHelper
import app.bluetooth.SnapshotSource
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioManager
import b5.CoroutineDispatchers
import b5.DispatcherProvider
import b5.TimeProvider
import app.convert.AppDatabase
import app.ads2.AdManager
import app.ads2.AnalyticsTracker
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.airpodhub.common.serialization.JavaInstantAdapter
import com.google.android.gms.internal.play_billing.a3_2
import androidx.work.WorkManager
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.Contexts
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope as AppStateManager
import org.koin.core.context.GlobalContext
import app.monitor.MonitorControlConfig
import q5.GeneralSettings
import q5.SettingsStore
import app.device.DeviceStore
import app.device.PodMonitor
import s5.DeviceMatcher
import t5.ScanPipeline
import app.background.RetentionNotificationScheduler
import app.background.StartupOptimizer
import app.background.VitalsMonitor
import app.airpods.AirPodsDetector
import app.airpods.AirPodsGen4Detector
import app.lowbattery.IntroPopupController
import app.lowbattery.LowBatteryMonitor
import app.lowbattery.LowBatterySoundPlayer
import app.lowbattery.PopupBuilder
import app.syrirel.BleScanResultHandler
import proximity.pairing.MessageHandler
import proximity.pairing.MessageParser
import ads.bootstrap.SearchHistoryTracker
import y5.ConnectionTracker
import app.media.MediaKeyController
import z5.PodEventLogger
import a6.PodCoordinator
import b6.PodStateTracker
import m4.AppSettingsReader

/**
 * Handles lazy initialization of dependencies when requested.
 *
 * [component] The enclosing AppComponent instance
 * [providerId] The ID representing the specific dependency to create
 */
class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val providerId: Int
) : Provider<T> {

    /**
     * The when below yields values of many unrelated types, each cast to T unchecked. Because T is
     * erased, a mismatch between providerId and the type the caller expects only surfaces as a
     * ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Every get() evaluates its branch afresh, so this class caches nothing: for the
        // constructing branches, two calls with the same id create two objects.
        return when (providerId) {
            // Id 0 passes this provider itself to ComponentBuilder.
            0 -> ComponentBuilder(this) as Any
            1 -> CoroutineDispatchers() as Any

            2 -> {
                val context = component.contextProvider.get() as Context
                // Casting the result of getSystemService to a non-null type means a null service
                // throws here instead of reaching the caller.
                context.getSystemService("notification") as NotificationManager
            }

            3 -> {
                val application = Contexts.getApplication(component.appModule.context)
                // Contexts.getApplication resolves the Application from the module context. The
                // value returned is that Application's applicationContext, not the module context
                // itself.
                a3_2.f(application)
                application.applicationContext
            }

            4 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // GeneralSettings is built over both the database and the Moshi instance from the
                // component, so requesting it also requests those two.
                GeneralSettings(
                    context,
                    component.appDatabaseProvider.get() as AppDatabase,
                    component.moshiProvider.get() as Moshi
                ) as Any
            }

            5 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // AppDatabase is constructed directly from the context, so each call of this
                // branch yields a new AppDatabase object.
                AppDatabase(context) as Any
            }

            6 -> {
                val builder = Moshi.Builder()
                val adapter = JavaInstantAdapter()
                // Registers the @ToJson and @FromJson methods of the adapter and its superclasses
                // (Moshi's own method scan: signature checks, conflicts, at least one method).
                builder.add(adapter)
                // Moshi consults adapters added to the builder before its built-in ones, so
                // Instant values go through JavaInstantAdapter.
                builder.build() as Any
            }

            7 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // SettingsStore is layered on GeneralSettings, so requesting it also fetches
                // GeneralSettings through the component.
                SettingsStore(
                    context = context,
                    generalSettings = component.generalSettingsProvider.get() as GeneralSettings
                ) as Any
            }

            // PodMonitor takes eight collaborators. Kotlin evaluates the get() calls in argument
            // order, so anything those providers construct is created in that order before
            // PodMonitor's constructor runs.
            8 -> PodMonitor(
                appStateManager = component.appScopeProvider.get() as AppStateManager,
                bluetoothLogTags = component.bluetoothLogTagsProvider.get() as BluetoothLogTags,
                deviceMatcher = component.deviceMatcherProvider.get() as DeviceMatcher,
                generalSettings = component.generalSettingsProvider.get() as GeneralSettings,
                bluetoothManager2 = component.bluetoothManager2Provider.get() as BluetoothManager2,
                appDatabase = component.appDatabaseProvider.get() as AppDatabase,
                deviceStore = component.deviceStoreProvider.get() as DeviceStore,
                settingsStore = component.settingsStoreProvider.get() as SettingsStore
            ) as Any

            9 -> TimeProvider() as Any
            10 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // BluetoothLogTags needs the Bluetooth wrapper, the snapshot source and the BLE
                // helper alongside the context.
                BluetoothLogTags(
                    context = context,
                    bluetoothManager = component.bluetoothManager2Provider.get() as BluetoothManager2,
                    snapshotSource = component.snapshotSourceProvider.get() as SnapshotSource,
                    bleHelper = component.bleHelperProvider.get() as BleHelper
                ) as Any
            }

            11 -> {
                // The system BluetoothManager is fetched before the context here;
                // BluetoothManager2 wraps it together with the dispatcher provider.
                val bluetoothManager = component.bluetoothManagerProvider.get() as BluetoothManager
                val context = component.appModule.context
                a3_2.f(context)
                BluetoothManager2(
                    bluetoothManager = bluetoothManager,
                    context = context,
                    dispatchers = component.dispatcherProvider.get() as DispatcherProvider
                ) as Any
            }

            12 -> {
                val context = component.contextProvider.get() as Context
                // As in the notification branch, if getSystemService returns null for "bluetooth",
                // the cast throws rather than handing back null.
                context.getSystemService("bluetooth") as BluetoothManager
            }

            // SnapshotSource is built over the AppDatabase from the component.
            13 -> SnapshotSource(appDatabase = component.appDatabaseProvider.get() as AppDatabase) as Any
            14 -> BleHelper() as Any
            15 -> DeviceMatcher(
                scanPipeline = component.scanPipelineProvider.get() as ScanPipeline,
                searchHistoryTracker = component.searchHistoryTrackerProvider.get() as SearchHistoryTracker
            ) as Any

            16 -> {
                val messageParser = component.messageParserProvider.get() as MessageParser
                val handler = component.messageHandlerProvider.get() as MessageHandler
                // The array order, detector ids 0 to 8 and then the Gen4 detector, becomes the
                // iteration order of the set built below.
                val detectors = arrayOf<Any>(
                    AirPodsDetector(0),
                    AirPodsDetector(1),
                    AirPodsDetector(2),
                    AirPodsDetector(3),
                    AirPodsDetector(4),
                    AirPodsDetector(5),
                    AirPodsDetector(6),
                    AirPodsDetector(7),
                    AirPodsDetector(8),
                    AirPodsGen4Detector()
                )
                // linkedSetOf keeps insertion order and drops any element equal to an earlier one,
                // so the detectors stay distinct only as far as their equals allows.
                val scanProcessors = linkedSetOf(*detectors)
                val scanProcessResult = BleScanResultHandler()
                // ScanPipeline receives the parser, the handler, the ordered detector set and a
                // BleScanResultHandler created anew on each call.
                ScanPipeline(messageParser, handler, scanProcessors, scanProcessResult) as Any
            }

            17 -> MessageParser() as Any
            18 -> MessageHandler() as Any
            19 -> SearchHistoryTracker() as Any
            20 -> {
                val context = component.appModule.context
                a3_2.f(context)
                DeviceStore(
                    context = context,
                    dispatchers = component.dispatcherProvider.get() as DispatcherProvider,
                    moshi = component.moshiProvider.get() as Moshi
                ) as Any
            }

            // PodCoordinator draws on PodMonitor, BluetoothManager2 and GeneralSettings, as
            // ConnectionTracker, PodStateTracker and PodEventLogger also do. Whether all of them
            // see one PodMonitor depends on what podMonitorProvider returns.
            21 -> PodCoordinator(
                podMonitor = component.podMonitorProvider.get() as PodMonitor,
                bluetoothManager = component.bluetoothManager2Provider.get() as BluetoothManager2,
                mediaKeyController = component.mediaKeyControllerProvider.get() as MediaKeyController,
                generalSettings = component.generalSettingsProvider.get() as GeneralSettings
            ) as Any

            22 -> {
                val audioManager = component.audioManagerProvider.get() as AudioManager
                // MediaKeyController needs only the system AudioManager.
                MediaKeyController(audioManager) as Any
            }

            23 -> {
                val context = component.contextProvider.get() as Context
                // The same null-to-cast rule applies to the "audio" service.
                context.getSystemService("audio") as AudioManager
            }

            24 -> ConnectionTracker(
                bluetoothManager = component.bluetoothManager2Provider.get() as BluetoothManager2,
                podMonitor = component.podMonitorProvider.get() as PodMonitor,
                generalSettings = component.generalSettingsProvider.get() as GeneralSettings
            ) as Any

            25 -> PodStateTracker(
                podMonitor = component.podMonitorProvider.get() as PodMonitor,
                generalSettings = component.generalSettingsProvider.get() as GeneralSettings
            ) as Any

            26 -> PodEventLogger(
                podMonitor = component.podMonitorProvider.get() as PodMonitor,
                generalSettings = component.generalSettingsProvider.get() as GeneralSettings
            ) as Any

            27 -> {
                val context = component.appModule.context
                a3_2.f(context)
                val popupContext = component.appModule.context
                a3_2.f(popupContext)
                // PopupBuilder is constructed inline on every call rather than fetched from the
                // component, so each LowBatteryMonitor gets its own. Its debugSettings argument
                // receives the AppDatabase.
                val popupBuilder = PopupBuilder(
                    context = popupContext,
                    debugSettings = component.appDatabaseProvider.get() as AppDatabase,
                    adsManager = component.adManagerProvider.get() as AdManager,
                    appPreference = component.appPreferenceProvider.get() as AppPreference
                )
                // AppPreference is fetched twice, once for PopupBuilder and once here, and each
                // gets whatever appPreferenceProvider returns on that call.
                LowBatteryMonitor(
                    context = context,
                    popupBuilder = popupBuilder,
                    bluetoothManager = component.bluetoothManager2Provider.get() as BluetoothManager2,
                    soundPlayer = component.lowBatterySoundPlayerProvider.get() as LowBatterySoundPlayer,
                    appPreference = component.appPreferenceProvider.get() as AppPreference
                )
            }

            28 -> {
                // Unlike the analytics branch, this one has no fallback. GlobalContext.get()
                // throws IllegalStateException when Koin has not been started, so this binding
                // works only after Koin startup. The Application looked up here is used only as
                // the argument to a3_2.f.
                val application = Contexts.getApplication(component.appModule.context)
                a3_2.f(application)
                // The one AdManager is Koin's (AdsModule, with the ad unit ids KoinSetup reads);
                // this binding hands it on.
                GlobalContext.get().get<AdManager>(AdManager::class, null, null) as Any
            }

            29 -> {
                val context = component.appModule.context
                a3_2.f(context)
                AppPreference(context) as Any
            }

            30 -> {
                val context = component.appModule.context
                a3_2.f(context)
                LowBatterySoundPlayer(context) as Any
            }

            31 -> {
                val context = component.appModule.context
                a3_2.f(context)
                AppSettingsReader(context) as Any
            }

            32 -> TimeSource() as Any
            33 -> MonitorControlConfig(
                component.workerManagerProvider.get() as WorkManager,
                component.dispatcherProvider.get() as DispatcherProvider
            ) as Any

            34 -> {
                val context = component.contextProvider.get() as Context
                // WorkManager.getInstance throws IllegalStateException if WorkManager has not been
                // initialised, so this branch and everything built on it need that to happen
                // first.
                WorkManager.getInstance(context)
            }

            35 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // VitalsMonitor combines the context, dispatchers, analytics tracker and
                // preferences.
                VitalsMonitor(
                    context = context,
                    dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider,
                    eventTrackingManager = component.analyticsTrackerProvider.get() as AnalyticsTracker,
                    appPreference = component.appPreferenceProvider.get() as AppPreference
                ) as Any
            }

            36 -> {
                // Prefers the tracker registered with Koin, falls back to a new one
                val analyticsTracker = try {
                    val trackerClass = AnalyticsTracker::class
                    // getOrNull returns null before Koin starts. The explicit throw sends that
                    // case into the same catch as a failed resolution, so both end with the
                    // fallback below.
                    val koinApplication = GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    koinApplication.get<AnalyticsTracker>(trackerClass, null, null)
                } catch (e: Exception) {
                    // The fallback tracker is created fresh on each such call, and nothing here
                    // registers it with Koin, so callers in this state do not share an instance
                    // with Koin users.
                    AnalyticsTracker()
                }
                // a3_2.f runs on whichever tracker was chosen, the Koin one or the fallback.
                a3_2.f(analyticsTracker)
                analyticsTracker as Any
            }

            37 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // The arguments are positional: context, dispatchers, analytics tracker,
                // preferences and the application CoroutineScope, which is imported here under the
                // alias AppStateManager.
                StartupOptimizer(
                    context,
                    component.dispatcherProvider.get() as DispatcherProvider,
                    component.analyticsTrackerProvider.get() as AnalyticsTracker,
                    component.appPreferenceProvider.get() as AppPreference,
                    component.appScopeProvider.get() as AppStateManager
                ) as Any
            }

            38 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // RetentionNotificationScheduler also takes WorkManager from the component, so it
                // carries the same initialisation requirement as the WorkManager branch.
                RetentionNotificationScheduler(
                    context = context,
                    appPreference = component.appPreferenceProvider.get() as AppPreference,
                    eventTrackingManager = component.analyticsTrackerProvider.get() as AnalyticsTracker,
                    workManager = component.workerManagerProvider.get() as WorkManager
                ) as Any
            }

            // IntroPopupController needs only AppPreference. Ids past 39 fall to the else branch,
            // which throws AssertionError carrying the unknown id.
            39 -> IntroPopupController(component.appPreferenceProvider.get() as AppPreference) as Any
            else -> throw AssertionError(providerId)
        } as T
    }
}
