package core.result;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Adapter: Koin's KoinComponent; the code's a() is getKoin(). It is also the code's
 * core.result.ResultSource (the same interface under the name BillingLaunchLambda mode 0 casts
 * to): getResult() holds the Koin container its resolver reads (HomeViewModel's AppPreference).
 */
public interface a_2 extends KoinComponent, ResultSource {
    Koin a();

    @Override
    default Koin getKoin() {
        return a();
    }

    @Override
    default tasks.Completable getResult() {
        return new tasks.Completable(new app.di.ModuleHolder(a()));
    }
}
