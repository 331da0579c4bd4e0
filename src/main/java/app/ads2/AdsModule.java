package app.ads2;

import definitions.SingleDefinitions;

public final class AdsModule extends fc.j_2 implements ec.l_2 {
    public final boolean bypassConsent;
    public final boolean testMode;
    public final String interstitialId;
    public final String bannerId;
    public final String nativeId;
    public final String openId;
    public final String rewardId;

    /**
     * bypassConsent is fixed to true and testMode to false, so AdManager always uses the given
     * unit IDs, and rewardId is always empty.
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
        // Each type is registered in the root scope the same way. A ld.a_2 is wrapped in nd.b_2
        // and passed to module.a, and module.b is called as well when module.a is true.
        pd.a_2 module = (pd.a_2) o;

        // InAppReview
        SingleDefinitions reviewDefinition = SingleDefinitions.IN_APP_REVIEW_FACTORY;
        fc.d_2 reviewType = fc.r.a(InAppReviewHelper.class);
        rd.b_2 rootScope = sd.a_2.e;
        nd.b_2 reviewFactory = new nd.b_2(new ld.a_2(rootScope, reviewType, reviewDefinition));
        module.a(reviewFactory);
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.b(reviewFactory);
        }

        // AnalyticsTracker
        SingleDefinitions analyticsDefinition = SingleDefinitions.ANALYTICS_FACTORY;
        fc.d_2 analyticsType = fc.r.a(AnalyticsTracker.class);
        nd.b_2 analyticsFactory = new nd.b_2(new ld.a_2(rootScope, analyticsType, analyticsDefinition));
        module.a(analyticsFactory);
        if (createdAtStart) {
            module.b(analyticsFactory);
        }

        // QuotaManager com parâmetros dinâmicos
        AdRepositoryFactory quotaDefinition = new AdRepositoryFactory(bypassConsent);
        fc.d_2 quotaType = fc.r.a(QuotaManager.class);
        nd.b_2 quotaFactory = new nd.b_2(new ld.a_2(rootScope, quotaType, quotaDefinition));
        module.a(quotaFactory);
        if (createdAtStart) {
            module.b(quotaFactory);
        }

        SingleDefinitions stateDefinition = SingleDefinitions.STATE_FACTORY;
        fc.d_2 stateType = fc.r.a(pc.u.class);
        nd.b_2 stateFactory = new nd.b_2(new ld.a_2(rootScope, stateType, stateDefinition));
        module.a(stateFactory);
        if (createdAtStart) {
            module.b(stateFactory);
        }

        // AdManager com parâmetros dinâmicos
        AdManagerFactory adManagerDefinition =
                new AdManagerFactory(testMode, interstitialId, bannerId, nativeId, openId, rewardId);
        fc.d_2 adManagerType = fc.r.a(AdManager.class);
        nd.b_2 adManagerFactory = new nd.b_2(new ld.a_2(rootScope, adManagerType, adManagerDefinition));
        module.a(adManagerFactory);
        if (createdAtStart) {
            module.b(adManagerFactory);
        }

        SingleDefinitions billingDefinition = SingleDefinitions.BILLING_FACTORY;
        fc.d_2 billingType = fc.r.a(BillingManager.class);
        nd.b_2 billingFactory = new nd.b_2(new ld.a_2(rootScope, billingType, billingDefinition));
        module.a(billingFactory);
        if (createdAtStart) {
            module.b(billingFactory);
        }
        return ub.s_2.a;
    }
}
