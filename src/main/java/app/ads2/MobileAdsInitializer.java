package app.ads2;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.nj;

import y6.b3_2;
import y6.l2_2;
import y6.m2_2;
import y6.n2_2;

public final class MobileAdsInitializer extends zb.g_2 implements ec.p_2 {
    public final AdManager adsManager;

    public MobileAdsInitializer(AdManager adsManager, xb.d_2 continuation) {
        super(2, continuation);
        this.adsManager = adsManager;
    }

    @Override
    public final xb.d_2 c(Object obj, xb.d_2 continuation) {
        return new MobileAdsInitializer(adsManager, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        final MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) c((pc.u) obj, (xb.d_2) obj2);
        ub.s_2 unit = ub.s_2.a;
        mobileAdsInitializer.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        final yb.a_2 coroutineSingletons = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        final Application application = this.adsManager.application;
        n2_2 settingsController = n2_2.d();

        // Initialization only runs once, even when requested again
        synchronized (settingsController.a) {
            if (settingsController.c || settingsController.d) {
                return ub.s_2.a;
            }
            // c is set under lock a before any work starts, so a concurrent second call returns
            // even while the first is still running.
            settingsController.c = true;
        }
        // Checked after c is set, so a null application leaves c true, and later calls return
        // without initializing.
        if (application == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingsController.e) {
            try {
                settingsController.c(application);
                settingsController.f.W2(new m2_2(settingsController));
                settingsController.f.F0(new bp());
                r6.p_2 configuration = settingsController.g;
                // When both a and b are -1 there is nothing to push. If either is set, the
                // configuration is sent.
                if (configuration.a != -1 || configuration.b != -1) {
                    try {
                        settingsController.f.q3(new b3_2(configuration));
                    } catch (RemoteException exception) {
                        v7.c_2.b0("Unable to set request configuration parcel.", exception);
                    }
                }
            } catch (RemoteException exception) {
                v7.c_2.e0("MobileAdsSettingManager initialization failed", exception);
            }
            li.a(application);
            // Both conditions must hold to move off the calling thread. The first pair uses
            // executor a, the second executor b.
            if ((Boolean) nj.a.l() && (Boolean) y6.r.d.c.a(li.Ka)) {
                v7.c_2.M("Initializing on bg thread");
                b7.b_2.a.execute(new l2_2(settingsController, application, 0));
            } else if ((Boolean) nj.b.l() && (Boolean) y6.r.d.c.a(li.Ka)) {
                b7.b_2.b.execute(new l2_2(settingsController, application, 1));
            } else {
                v7.c_2.M("Initializing on calling thread");
                settingsController.b(application);
            }
        }

        return ub.s_2.a;
    }
}
