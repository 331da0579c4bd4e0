package com.prinoto.syrirel;

import app.ads2.AdsModule;

import kotlin.jvm.functions.Function1;

import fc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import app.di2.AppModules;

// Body of startKoin { ... }: declares the Android context and loads the app and ads modules
public final class KoinSetup extends Lambda implements Function1 {
    public final MyApplication application;

    public KoinSetup(MyApplication application) {
        super(1);
        this.application = application;
    }

    /**
     * Receives the Koin application being started. It first registers the Android context, then
     * builds the module list.
     */
    @Override
    public final Object invoke(Object p0) {
        KoinApplication koinApplication = (KoinApplication) p0;
        Intrinsics.w("$this$startKoin", koinApplication);
        MyApplication application = this.application;
        Intrinsics.w("androidContext", application);
        KoinExtKt.androidContext(koinApplication, application);
        Module[] modules = new Module[2];
        modules[0] = AppModules.appModule;
        // The four ad unit ids are read from resources on every start. Their order (interstitial,
        // banner, native, open) must match the AdsModule constructor.
        String string = application.getResources().getString(R.string.interstitial_ads_unit_id);
        Intrinsics.v("resources.getString(R.st\u2026interstitial_ads_unit_id)", string);
        String string2 = application.getResources().getString(R.string.banner_ads_unit_id);
        Intrinsics.v("resources.getString(R.string.banner_ads_unit_id)", string2);
        String string3 = application.getResources().getString(R.string.native_ads_unit_id);
        Intrinsics.v("resources.getString(R.string.native_ads_unit_id)", string3);
        String string4 = application.getResources().getString(R.string.open_ads_unit_id);
        Intrinsics.v("resources.getString(R.string.open_ads_unit_id)", string4);
        modules[1] = Intrinsics.V(new AdsModule(string, string2, string3, string4));
        List list = ArraysKt.toList(modules);
        // With verbose logging on, the list goes through a timed call so the definition count and
        // duration can be logged. Otherwise it is loaded straight away (both inside modules()).
        koinApplication.modules(list);
        return Unit.INSTANCE;
    }
}
