package definitions;

import app.ads2.AnalyticsTracker;
import app.ads2.AppPreferences;
import app.ads2.BillingManager;
import app.ads2.InAppReviewHelper;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Koin single definitions of AdsModule that take no module parameters: each builds its
 * instance from the scope (the Android context and other singles).
 */
public enum SingleDefinitions implements Function2<Scope, ParametersHolder, Object> {
    IN_APP_REVIEW_FACTORY {
        @Override
        public Object invoke(Scope scope, ParametersHolder params) {
            return new InAppReviewHelper(ModuleExtKt.androidContext(scope));
        }
    },
    ANALYTICS_FACTORY {
        @Override
        public Object invoke(Scope scope, ParametersHolder params) {
            // One tracker for both containers: the app component built it first (MyApplication
            // is injected before Koin starts).
            return dagger.hilt.android.EntryPointAccessors.fromApplication(ModuleExtKt.androidContext(scope), app.di.KoinSharedEntryPoint.class).analyticsTracker();
        }
    },
    /** The app-wide coroutine scope that billing work runs in. */
    STATE_FACTORY {
        @Override
        public Object invoke(Scope scope, ParametersHolder params) {
            // The app component's application scope (one scope for both containers).
            return dagger.hilt.android.EntryPointAccessors.fromApplication(ModuleExtKt.androidContext(scope), app.di.KoinSharedEntryPoint.class).appScope();
        }
    },
    BILLING_FACTORY {
        @Override
        public Object invoke(Scope scope, ParametersHolder params) {
            return new BillingManager(ModuleExtKt.androidApplication(scope),
                    (CoroutineScope) scope.get(JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null),
                    (AppPreferences) scope.get(JvmClassMappingKt.getKotlinClass(AppPreferences.class), null, null),
                    (AnalyticsTracker) scope.get(JvmClassMappingKt.getKotlinClass(AnalyticsTracker.class), null, null));
        }
    }
}
