// Stand-in for Google Play Billing Library (not served here): BillingFlowParams.SubscriptionUpdateParams, which the code names app.billing.UpdateParams.
package app.billing;

public final class UpdateParams {
    public String purchaseToken;
    public int replacementMode;
    public String externalTransactionId;
}
