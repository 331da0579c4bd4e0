/*
 * A Koin definition lambda that builds a QuotaManager from the scope's Application, the captured
 * bypassConsent flag and a new empty ArrayList.
 */
package app.ads2;

import android.app.Application;

import com.google.android.gms.internal.measurement.h3_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import java.util.ArrayList;

public final class AdRepositoryFactory extends Lambda implements Function2 {
    public final boolean bypassConsent;

    public AdRepositoryFactory(boolean bypassConsent) {
        super(2);
        this.bypassConsent = bypassConsent;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        Application application = h3_2.c(koinScope);
        // Each call gets its own empty list, so instances share no list.
        ArrayList quotaList = new ArrayList<>();
        return new QuotaManager(application, bypassConsent, quotaList);
    }
}
