package app.ads2;

import android.app.Application;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.ArrayList;

public final class AdRepositoryFactory extends fc.j_2 implements ec.p_2 {
    public final boolean bypassConsent;

    public AdRepositoryFactory(boolean bypassConsent) {
        super(2);
        this.bypassConsent = bypassConsent;
    }

    /**
     * Each invocation builds a new QuotaManager for the scope's Application, with a fresh empty
     * list and the bypassConsent flag given here.
     */
    @Override
    public final Object g(Object scope, Object params) {
        td.c_2 koinScope = (td.c_2) scope;
        Application application = h3_2.c(koinScope);
        ArrayList quotaList = new ArrayList<>();
        return new QuotaManager(application, bypassConsent, quotaList);
    }
}
