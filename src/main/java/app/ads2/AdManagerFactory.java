/*
 * A Koin definition lambda that builds an AdManager from the test flag and the unit IDs it
 * captured. It takes the Application that h3_2.c returns for the resolving scope.
 */
package app.ads2;

import android.app.Application;

import com.google.android.gms.internal.measurement.h3_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class AdManagerFactory extends Lambda implements Function2 {
    public final boolean testMode;
    public final String interstitialId;
    public final String bannerId;
    public final String nativeId;
    public final String openId;
    public final String rewardId;

    public AdManagerFactory(boolean testMode, String interstitialId, String bannerId, String nativeId, String openId,
                            String rewardId) {
        // super(2) declares the two arguments Koin passes, the scope and the definition
        // parameters.
        super(2);
        this.testMode = testMode;
        this.interstitialId = interstitialId;
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.openId = openId;
        this.rewardId = rewardId;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        Application application = h3_2.c(koinScope);
        // params is not read; each call builds a new AdManager, and the Singleton kind set in
        // AdsModule means Koin calls this once.
        return new AdManager(application, testMode, interstitialId, bannerId, nativeId, openId, rewardId);
    }
}
