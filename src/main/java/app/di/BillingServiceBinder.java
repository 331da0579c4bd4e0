/*
 * Startup coroutine body that binds to the billing service when it is reported available, using
 * the application's lifecycle tracker as the connection. Any exception along the way becomes an
 * InAppBillingService analytics event instead of failing the body.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.MyApplication;
import com.prinoto.library.EventTracking;

public final class BillingServiceBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyApplication application;

    public BillingServiceBinder(MyApplication myApplication, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    /**
     * The scope value is not kept; the new instance only carries the application.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BillingServiceBinder(this.application, continuation);
    }

    /**
     * Builds a fresh instance per call, runs its body once and returns Unit regardless of the
     * body's result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        BillingServiceBinder binder = (BillingServiceBinder) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MyApplication myApplication = this.application;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        try {
            Context applicationContext = myApplication.getApplicationContext();
            fc.i_2.v("applicationContext", applicationContext);
            // Binding is attempted only when isBillingServiceAvailable approves the application
            // context; otherwise nothing happens and no event is logged.
            if (MyApplication.isBillingServiceAvailable(applicationContext)) {
                // setPackage makes the intent explicit, which Android requires for bindService
                // since API level 21. An implicit intent there throws IllegalArgumentException,
                // which the catch below would log.
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                        .setPackage("com.android.vending");
                fc.i_2.v("Intent(\"com.android.vend\u2026ge(\"com.android.vending\")", serviceIntent);
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed while
                // the binding lasts. The boolean that bindService returns is not checked.
                myApplication.bindService(
                        serviceIntent,
                        myApplication.appLifecycleTracker,
                        1);
            }
        } catch (Exception exception) {
            // Any Exception from the context lookup, the availability check or the bind lands here
            // and is reported as one EventTracking event; it is not rethrown.
            String logTag = MyApplication.logTag;

            ((AnalyticsTracker)myApplication.analyticsTracker.getValue())
                    .logEvent(
                            new EventTracking(
                                    "InAppBillingService",
                                    null, 2, null
                            )
                    );
        }

        return kotlin.Unit.INSTANCE;
    }
}
