package proximity.pairing;

/** Log tag of the proximity-pairing parser. */
public final class PairingTags {
    public static final String TAG = u2.KeyBuilder.build("ProximityPairing", "Parser");

    private PairingTags() {
    }
}
