package discount;

/**
 * Which timed discount offer is running: none, the one of the day of first open (D0), or the one two days
 * after it (D2). AppStartup raises the D0 / D2 flags; any value other than NONE opens the offer store.
 */
public enum DiscountType {
    NONE,
    D0,
    D2
}
