/*
 * Unchecked exception carrying a required feature; its message is "Missing " followed by that
 * feature's string form, or "null" when none was given.
 */
package app.review;

import features.RequiredFeature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final RequiredFeature missing;

    public MissingFeatureException(RequiredFeature feature) {
        this.missing = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
