/*
 * Coroutine block that initializes the Mobile Ads SDK with AdManager's application. create binds
 * the same manager to a new continuation. invoke runs invokeSuspend once with Unit and returns
 * Unit, since the body never suspends.
 */
package app.ads2;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so AdManager can launch it as a coroutine block taking a scope and a
 * continuation; the arity 2 passed to super matches that.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManager adsManager;

    public MobileAdsInitializer(AdManager adsManager, Continuation continuation) {
        super(2, continuation);
        this.adsManager = adsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(adsManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create(obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        // The application context is passed instead of an Activity, so initialization keeps no
        // reference to any screen.
        final Application application = this.adsManager.myApplication;
        // Initialization runs once in the SDK, even when requested again
        MobileAds.initialize(application);

        return kotlin.Unit.INSTANCE;
    }
}
