package app.di2

import app.ads2.AppPreferences
import app.di.KoinSharedEntryPoint
import com.google.gson.Gson
import com.prinoto.syrirel.R
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.base.RemoteConfigManager
import dagger.hilt.android.EntryPointAccessors
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import s3.PermissionRequester
import store.ProductDirectStoreInfo

/**
 * The app's Koin module, loaded by KoinSetup before AdsModule: the singletons screens take with
 * `by inject()` or the Koin index locators, besides those AdsModule declares.
 */
object AppModules {
    @JvmField
    val appModule = module {
        // One preference store for both containers: the app component builds it first (its
        // bindings are injected into MyApplication before Koin starts). BillingManager asks for
        // it as AppPreferences.
        single { EntryPointAccessors.fromApplication(androidContext(), KoinSharedEntryPoint::class.java).appPreference() as AppPreference } bind AppPreferences::class
        // Remote config with the app's defaults XML.
        single { RemoteConfigManager(Gson(), R.xml.remote_config_defaults) }
        single { ProductDirectStoreInfo(get()) }
        single { PermissionRequester() }
    }
}
