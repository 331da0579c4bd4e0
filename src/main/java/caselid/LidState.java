package caselid;

/** The charging case's lid as the advert reports it. */
public enum LidState {
    OPEN("Open"),
    CLOSED("Closed"),
    UNKNOWN("Unknown");

    public final String label;

    LidState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
