package com.prinoto.syrirel;

import app.ads.f_2;

import app.ads2.AdsModule;

import com.google.android.gms.measurement.internal.h_2;

import ec.Function1;

import fc.Intrinsics;
import fc.Lambda;

import app.support.e_2;

import id.b_2;

import java.util.List;
import java.util.Map;

import pc.v_2;

import pd.a_2;

import ub.Unit;

import vb.i_2;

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
        b_2 koinApplication = (b_2) p0;
        Intrinsics.w("$this$startKoin", koinApplication);
        MyApplication application = this.application;
        Intrinsics.w("androidContext", application);
        u2.i_2 koin = koinApplication.a;
        if (((e_2) koin.L).v(2)) {
            ((e_2) koin.L).t("[init] declare Android Context");
        }
        koin.o(com.google.firebase.a_2.p(Intrinsics.V(new fd.b_2(application, 0))), true);
        a_2[] modules = new a_2[2];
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
        List list = i_2.J0(modules);
        // With verbose logging on, the list goes through a timed call so the definition count and
        // duration can be logged. Otherwise it is passed straight to koin.o.
        if (((e_2) koin.L).v(2)) {
            double duration = ((Number) v_2.c0(new f_2(koinApplication, 6, list)).J).doubleValue();
            int size = ((Map) ((h_2) koin.J).J).size();
            ((e_2) koin.L).t("loaded " + size + " definitions - " + duration + " ms");
        } else {
            koin.o(list, koinApplication.b);
        }
        return Unit.a;
    }
}
