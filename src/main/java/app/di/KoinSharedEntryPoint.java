package app.di;

import app.ads2.AnalyticsTracker;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singletons the Koin modules take from the app component rather than build a second time
 * (AppComponent implements it; Koin definitions reach it with
 * EntryPointAccessors.fromApplication(context, KoinSharedEntryPoint.class)). The component is
 * built first: MyApplication is injected before it starts Koin.
 */
public interface KoinSharedEntryPoint {
    AnalyticsTracker analyticsTracker();

    CoroutineScope appScope();

    /** The com.prinoto.syrirel.base.AppPreference (an app.ads2.AppPreferences). */
    Object appPreference();
}
