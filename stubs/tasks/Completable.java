// Adapter for a renamed holder the code reads as ResultSource.getResult().value (BillingLaunchLambda mode 0):
// value = the Koin container (an app.di.ModuleHolder) a KoinComponent resolves from.
package tasks;

public final class Completable {
    public final Object value;

    public Completable(Object value) {
        this.value = value;
    }
}
