package zennoto;

/**
 * Where a store screen was opened from; sent in the EXTRA_DS_FROM_ACTION extra (an enum is Serializable) and
 * reported as the ds_condition of the store's analytics events and of purchase events (BillingManager.source).
 * The first commit does not hold the reported strings; each is the constant's name in lower case.
 * Callers read the string as value, sourceId or trackingName.
 */
public enum ZennoToSource {
    CROWN("crown"),
    SETTING("setting"),
    UNLOCK_FEATURE("unlock_feature"),
    DS_AT_LAUNCH("ds_at_launch"),
    DS_OFFER("ds_offer");

    public final String value;
    public final String sourceId;
    public final String trackingName;

    ZennoToSource(String value) {
        this.value = value;
        this.sourceId = value;
        this.trackingName = value;
    }
}
