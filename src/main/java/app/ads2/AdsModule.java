/*
 * The body of a Koin module that registers six root-scope singletons: InAppReviewHelper,
 * AnalyticsTracker, QuotaManager, a CoroutineScope, AdManager and BillingManager. Four of them use
 * SingleDefinitions constants as factories. QuotaManager and AdManager use lambdas built here from
 * this object's fields. The constructor fixes bypassConsent to true and testMode to false, so the
 * resulting AdManager uses the passed unit IDs and QuotaManager gets bypassConsent true.
 */
package app.ads2;

import definitions.SingleDefinitions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AdsModule extends Lambda implements Function1 {
    public final boolean bypassConsent;
    public final boolean testMode;
    public final String interstitialId;
    public final String bannerId;
    public final String nativeId;
    public final String openId;
    public final String rewardId;

    /**
     * Only four IDs come in; the consent and test flags are set as constants here, so changing
     * them means editing this constructor.
     */
    public AdsModule(String interstitialId, String bannerId, String nativeId, String openId) {
        super(1);
        bypassConsent = true;
        testMode = false;
        this.interstitialId = interstitialId;
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.openId = openId;
        rewardId = "";
    }

    @Override
    public final Object invoke(Object o) {
        // Each type is registered in the root scope the same way. A BeanDefinition is wrapped in a
        // SingleInstanceFactory and indexed, and prepared for creation at start when the module says so.
        Module module = (Module) o;

        // InAppReview
        SingleDefinitions reviewDefinition = SingleDefinitions.IN_APP_REVIEW_FACTORY;
        KClass reviewType = fc.r.a(InAppReviewHelper.class);
        // One root-scope qualifier serves all six definitions, so each instance lives as long as
        // the Koin application.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // A null qualifier and an empty secondary-type list mean this instance is found only by
        // its exact class.
        SingleInstanceFactory reviewFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, reviewType, null, reviewDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(reviewFactory);
        // Read once and reused for all six definitions, so each follows the module's
        // createdAtStart setting.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.prepareForCreationAtStart(reviewFactory);
        }

        // AnalyticsTracker
        SingleDefinitions analyticsDefinition = SingleDefinitions.ANALYTICS_FACTORY;
        KClass analyticsType = fc.r.a(AnalyticsTracker.class);
        SingleInstanceFactory analyticsFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, analyticsType, null, analyticsDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(analyticsFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(analyticsFactory);
        }

        // QuotaManager com parâmetros dinâmicos
        AdRepositoryFactory quotaDefinition = new AdRepositoryFactory(bypassConsent);
        KClass quotaType = fc.r.a(QuotaManager.class);
        SingleInstanceFactory quotaFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, quotaType, null, quotaDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(quotaFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(quotaFactory);
        }

        SingleDefinitions stateDefinition = SingleDefinitions.STATE_FACTORY;
        // Registered under the CoroutineScope interface, so any request for a plain CoroutineScope
        // gets the STATE_FACTORY instance.
        KClass stateType = fc.r.a(kotlinx.coroutines.CoroutineScope.class);
        SingleInstanceFactory stateFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, stateType, null, stateDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(stateFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(stateFactory);
        }

        // AdManager com parâmetros dinâmicos
        AdManagerFactory adManagerDefinition =
                new AdManagerFactory(testMode, interstitialId, bannerId, nativeId, openId, rewardId);
        KClass adManagerType = fc.r.a(AdManager.class);
        SingleInstanceFactory adManagerFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, adManagerType, null, adManagerDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(adManagerFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(adManagerFactory);
        }

        SingleDefinitions billingDefinition = SingleDefinitions.BILLING_FACTORY;
        KClass billingType = fc.r.a(BillingManager.class);
        SingleInstanceFactory billingFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, billingType, null, billingDefinition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()));
        module.indexPrimaryType(billingFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(billingFactory);
        }
        // Function1 must return a value, so Unit is returned after all registrations.
        return kotlin.Unit.INSTANCE;
    }
}
