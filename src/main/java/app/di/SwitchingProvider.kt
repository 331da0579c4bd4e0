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
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.play_billing.a3_2
import gb.b_2
import gb.c_2
import gb.d_2
import gb.e_2
import gb.f0_2
import gb.k0_2
import gb.o_2
import gb.r
import gb.u
import gb.x_2
import java.lang.reflect.ParameterizedType
import m2.b0_2
import pc.AppStateManager
import app.monitor.MonitorControlConfig
import q5.GeneralSettings
import q5.SettingsStore
import app.device.DeviceStore
import app.device.PodMonitor
import s5.DeviceMatcher
import t5.ScanPipeline
import tb.a_2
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
) : a_2<T> {

    /**
     * The cast to T is unchecked because of erasure. If providerId does not match the type the
     * component declared for this provider, the failure shows up as a ClassCastException where the
     * caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Each providerId selects one binding, and an unknown id fails with AssertionError. This
        // method keeps no instance itself: every call constructs or looks up the value again.
        return when (providerId) {
            0 -> ComponentBuilder(this) as Any
            1 -> CoroutineDispatchers() as Any

            2 -> {
                val context = component.contextProvider.get() as Context
                // If getSystemService returns null, the non-null cast fails here instead of at
                // first use.
                context.getSystemService("notification") as NotificationManager
            }

            3 -> {
                val application = com.google.firebase.a_2.k(component.appModule.context)
                a3_2.f(application)
                application.applicationContext
            }

            4 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // The GeneralSettings binding resolves the database and moshi bindings, so those
                // providers must not depend back on GeneralSettings.
                GeneralSettings(
                    context,
                    component.appDatabase.get() as AppDatabase,
                    component.moshi.get() as f0_2
                ) as Any
            }

            5 -> {
                val context = component.appModule.context
                a3_2.f(context)
                AppDatabase(context) as Any
            }

            6 -> {
                val builder = androidx.appcompat.app.l_2(21)
                val adapter = JavaInstantAdapter()
                val toAdapters = ArrayList<d_2>()
                val fromAdapters = ArrayList<d_2>()
                // Collects the @ToJson and @FromJson methods of the adapter and its superclasses
                var adapterClass: Class<*> = JavaInstantAdapter::class.java
                while (adapterClass != Any::class.java) {
                    for (method in adapterClass.declaredMethods) {
                        if (method.isAnnotationPresent(k0_2::class.java)) {
                            // This is needed so that non-public annotated methods can still be
                            // invoked reflectively.
                            method.isAccessible = true
                            val returnType = method.genericReturnType
                            val parameterTypes = method.genericParameterTypes
                            val parameterAnnotations = method.parameterAnnotations
                            // A delegating @ToJson method takes the first shape listed in the
                            // error message below: at least two parameters, the first exactly x_2,
                            // a void return, and every parameter from index 2 on a parameterized
                            // r. Parameter 1 is the value being written, so its annotations supply
                            // the qualifiers.
                            val adapterMethod: d_2 = if (parameterTypes.size >= 2 &&
                                parameterTypes[0] == x_2::class.java &&
                                returnType == Void.TYPE &&
                                (2 until parameterTypes.size).all { index ->
                                    val parameterType = parameterTypes[index]
                                    parameterType is ParameterizedType && parameterType.rawType == r::class.java
                                }
                            ) {
                                val qualifiers = hb.f_2.f(parameterAnnotations[1])
                                b_2(parameterTypes[1], qualifiers, adapter, method, parameterTypes.size, 2, 0)
                            } else {
                                // Anything that is not the delegating shape must be the
                                // single-argument converter with a non-void return. More
                                // parameters, or a void one-argument method, are rejected here.
                                if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                    throw IllegalArgumentException(
                                        "Unexpected signature for " + method +
                                            ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                                    )
                                }
                                val qualifiers = hb.f_2.f(method.annotations)
                                val parameterQualifiers = hb.f_2.f(parameterAnnotations[0])
                                val nullable = hb.f_2.d(parameterAnnotations[0])
                                c_2(
                                    parameterTypes[0], parameterQualifiers, adapter, method, parameterTypes.size,
                                    nullable, parameterTypes, returnType, parameterQualifiers, qualifiers, 0
                                )
                            }
                            // Two @ToJson methods that match on the same a and b values conflict,
                            // and registration stops rather than letting one silently win. This
                            // also holds across the class hierarchy, so a superclass method that
                            // duplicates a subclass one throws instead of being overridden.
                            val conflicting = e_2.b(toAdapters, adapterMethod.a, adapterMethod.b)
                            if (conflicting != null) {
                                throw IllegalArgumentException(
                                    "Conflicting @ToJson methods:\n    " + conflicting.d + "\n    " + adapterMethod.d
                                )
                            }
                            toAdapters.add(adapterMethod)
                        }
                        if (method.isAnnotationPresent(o_2::class.java)) {
                            method.isAccessible = true
                            val returnType = method.genericReturnType
                            val qualifiers = hb.f_2.f(method.annotations)
                            val parameterTypes = method.genericParameterTypes
                            val parameterAnnotations = method.parameterAnnotations
                            // The delegating @FromJson shape is a first parameter exactly u, a
                            // non-void return, and every further parameter a parameterized r. Its
                            // qualifiers come from the method annotations, because the return type
                            // is the value produced.
                            val adapterMethod: d_2 = if (parameterTypes.size >= 1 &&
                                parameterTypes[0] == u::class.java &&
                                returnType != Void.TYPE &&
                                (1 until parameterTypes.size).all { index ->
                                    val parameterType = parameterTypes[index]
                                    parameterType is ParameterizedType && parameterType.rawType == r::class.java
                                }
                            ) {
                                b_2(returnType, qualifiers, adapter, method, parameterTypes.size, 1, 1)
                            } else {
                                // The same rule holds for @FromJson: without the delegating shape,
                                // only one parameter and a non-void return are accepted.
                                if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                    throw IllegalArgumentException(
                                        "Unexpected signature for " + method +
                                            ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                                    )
                                }
                                val parameterQualifiers = hb.f_2.f(parameterAnnotations[0])
                                val nullable = hb.f_2.d(parameterAnnotations[0])
                                c_2(
                                    returnType, qualifiers, adapter, method, parameterTypes.size,
                                    nullable, parameterTypes, returnType, parameterQualifiers, qualifiers, 1
                                )
                            }
                            // The duplicate rule for @FromJson is checked only against earlier
                            // @FromJson methods. A @ToJson and a @FromJson for the same key can
                            // coexist.
                            val conflicting = e_2.b(fromAdapters, adapterMethod.a, adapterMethod.b)
                            if (conflicting != null) {
                                throw IllegalArgumentException(
                                    "Conflicting @FromJson methods:\n    " + conflicting.d + "\n    " + adapterMethod.d
                                )
                            }
                            fromAdapters.add(adapterMethod)
                        }
                    }
                    // The walk moves up one superclass per pass until it reaches Any::class.java,
                    // so inherited annotated methods are registered too. Methods declared on
                    // Object itself are never scanned.
                    adapterClass = adapterClass.superclass
                }
                // A class with no annotated method anywhere in its hierarchy is an error rather
                // than an empty factory.
                if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                    throw IllegalArgumentException(
                        "Expected at least one @ToJson or @FromJson method on " + JavaInstantAdapter::class.java.name
                    )
                }
                val factory = e_2(toAdapters, fromAdapters)
                (builder.K as MutableList<Any?>).add(builder.J++, factory)

                f0_2(builder) as Any
            }

            7 -> {
                val context = component.appModule.context
                a3_2.f(context)
                // SettingsStore needs GeneralSettings, so provider 4 is resolved before this one
                // finishes.
                SettingsStore(
                    context = context,
                    generalSettings = component.generalSettings.get() as GeneralSettings
                ) as Any
            }

            // PodMonitor pulls eight other bindings. Any of them that in turn requests PodMonitor
            // would recurse through get() without end.
            8 -> PodMonitor(
                appStateManager = component.appStateManager.get() as AppStateManager,
                bluetoothLogTags = component.bluetoothLogTags.get() as BluetoothLogTags,
                deviceMatcher = component.deviceMatcher.get() as DeviceMatcher,
                generalSettings = component.generalSettings.get() as GeneralSettings,
                bluetoothManager2 = component.bluetoothManager2.get() as BluetoothManager2,
                appDatabase = component.appDatabase.get() as AppDatabase,
                deviceStore = component.deviceStore.get() as DeviceStore,
                settingsStore = component.settingsStore.get() as SettingsStore
            ) as Any

            9 -> TimeProvider() as Any
            10 -> {
                val context = component.appModule.context
                a3_2.f(context)
                BluetoothLogTags(
                    context = context,
                    bluetoothManager = component.bluetoothManager2.get() as BluetoothManager2,
                    snapshotSource = component.snapshotSource.get() as SnapshotSource,
                    bleHelper = component.bleHelper.get() as BleHelper
                ) as Any
            }

            11 -> {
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
                // As with the other system services, a null from getSystemService fails at this
                // cast.
                context.getSystemService("bluetooth") as BluetoothManager
            }

            13 -> SnapshotSource(appDatabase = component.appDatabase.get() as AppDatabase) as Any
            14 -> BleHelper() as Any
            15 -> DeviceMatcher(
                scanPipeline = component.scanPipeline.get() as ScanPipeline,
                searchHistoryTracker = component.searchHistoryTracker.get() as SearchHistoryTracker
            ) as Any

            16 -> {
                val messageParser = component.messageParser.get() as MessageParser
                val handler = component.messageHandler.get() as MessageHandler
                // The ten entries match the 10 passed to q9.h_2.k on the next line. Adding or
                // removing a detector means changing both.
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
                val scanProcessors = q9.h_2.k(10, detectors)
                val scanProcessResult = BleScanResultHandler()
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
                    moshi = component.moshi.get() as f0_2
                ) as Any
            }

            // PodCoordinator, ConnectionTracker, PodStateTracker and PodEventLogger all resolve
            // PodMonitor through the component, so each sees whatever instance that provider
            // yields.
            21 -> PodCoordinator(
                podMonitor = component.podMonitor.get() as PodMonitor,
                bluetoothManager = component.bluetoothManager2.get() as BluetoothManager2,
                mediaKeyController = component.mediaKeyController.get() as MediaKeyController,
                generalSettings = component.generalSettings.get() as GeneralSettings
            ) as Any

            22 -> {
                val audioManager = component.audioManagerProvider.get() as AudioManager
                MediaKeyController(audioManager) as Any
            }

            23 -> {
                val context = component.contextProvider.get() as Context
                // A null AudioManager fails at this cast, before it reaches MediaKeyController.
                context.getSystemService("audio") as AudioManager
            }

            24 -> ConnectionTracker(
                bluetoothManager = component.bluetoothManager2.get() as BluetoothManager2,
                podMonitor = component.podMonitor.get() as PodMonitor,
                generalSettings = component.generalSettings.get() as GeneralSettings
            ) as Any

            25 -> PodStateTracker(
                podMonitor = component.podMonitor.get() as PodMonitor,
                generalSettings = component.generalSettings.get() as GeneralSettings
            ) as Any

            26 -> PodEventLogger(
                podMonitor = component.podMonitor.get() as PodMonitor,
                generalSettings = component.generalSettings.get() as GeneralSettings
            ) as Any

            27 -> {
                val context = component.appModule.context
                a3_2.f(context)
                val popupContext = component.appModule.context
                a3_2.f(popupContext)
                // PopupBuilder is built inline for each LowBatteryMonitor and is not registered as
                // its own binding.
                val popupBuilder = PopupBuilder(
                    context = popupContext,
                    appDatabase = component.appDatabase.get() as AppDatabase,
                    adManager = component.adManager.get() as AdManager,
                    appPreference = component.appPreference.get() as AppPreference
                )
                // Unlike the other branches, this result is returned without an explicit cast to
                // Any. The final cast to T still applies.
                LowBatteryMonitor(
                    context = context,
                    popupBuilder = popupBuilder,
                    bluetoothManager = component.bluetoothManager2.get() as BluetoothManager2,
                    soundPlayer = component.lowBatterySoundPlayer.get() as LowBatterySoundPlayer,
                    appPreference = component.appPreference.get() as AppPreference
                )
            }

            28 -> {
                val application = com.google.firebase.a_2.k(component.appModule.context)
                a3_2.f(application)
                AdManager(
                    context = application,
                    isDebugMode = false,
                    bannerAdUnitId = "AD_UNIT_ID_1",
                    interstitialAdUnitId = "AD_UNIT_ID_2",
                    appOpenAdUnitId = "",
                    rewardedAdUnitId = "",
                    nativeAdUnitId = ""
                ) as Any
            }

            29 -> {
                val context = component.appModule.context
                a3_2.f(context)
                AppPreference(context = context) as Any
            }

            30 -> {
                val context = component.appModule.context
                a3_2.f(context)
                LowBatterySoundPlayer(context = context) as Any
            }

            31 -> {
                val context = component.appModule.context
                a3_2.f(context)
                AppSettingsReader(context = context) as Any
            }

            32 -> TimeSource() as Any
            33 -> MonitorControlConfig(
                workManager = component.workerManager.get() as b0_2,
                dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider
            ) as Any

            34 -> {
                val context = component.contextProvider.get() as Context
                n2.y_2.c(context)
            }

            35 -> {
                val context = component.appModule.context
                a3_2.f(context)
                VitalsMonitor(
                    context = context,
                    dispatchers = component.dispatcherProvider.get() as DispatcherProvider,
                    analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker,
                    appPreference = component.appPreference.get() as AppPreference
                ) as Any
            }

            36 -> {
                // Prefers the tracker registered with Koin, falls back to a new one
                val analyticsTracker = try {
                    val trackerClass = h3_2.r(AnalyticsTracker::class.java)
                    // A missing KoinApplication is thrown only to reach the fallback in the catch
                    // below.
                    val koinApplication = ra.e_2.P
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    (koinApplication.I as sd.a_2).d.a(null, trackerClass, null) as AnalyticsTracker
                } catch (e: Exception) {
                    AnalyticsTracker()
                }
                a3_2.f(analyticsTracker)
                analyticsTracker as Any
            }

            37 -> {
                val context = component.appModule.context
                a3_2.f(context)
                StartupOptimizer(
                    context = context,
                    dispatchers = component.dispatcherProvider.get() as DispatcherProvider,
                    analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker,
                    appPreference = component.appPreference.get() as AppPreference,
                    appStateManager = component.appStateManager.get() as AppStateManager
                ) as Any
            }

            38 -> {
                val context = component.appModule.context
                a3_2.f(context)
                RetentionNotificationScheduler(
                    context = context,
                    appPreference = component.appPreference.get() as AppPreference,
                    analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker,
                    workManager = component.workerManager.get() as b0_2
                ) as Any
            }

            39 -> IntroPopupController(appPreference = component.appPreference.get() as AppPreference) as Any
            else -> throw AssertionError(providerId)
        } as T
    }
}
