/*
 * Immutable value pairing a validity flag with an optional duration in milliseconds; it is
 * compared, hashed and printed by both fields.
 */
package tuning.listeners;

import java.util.Objects;

public final class SoundValidationResult {
    public final boolean isValid;
    /**
     * May be null, and equals treats two null durations as equal.
     */
    public final Integer durationMs;

    public SoundValidationResult(boolean isValid, Integer durationMs) {
        this.isValid = isValid;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SoundValidationResult) {
            SoundValidationResult result = (SoundValidationResult) other;
            if (this.isValid != result.isValid) {
                return false;
            }
            if (!Objects.equals(this.durationMs, result.durationMs)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A valid result with a null duration hashes to 1 * 31 + 0 = 31, and an invalid one with
        // duration 0 hashes to 0.
        return (this.isValid ? 1 : 0) * 31 + (this.durationMs == null ? 0 : this.durationMs.hashCode());
    }

    @Override
    public final String toString() {
        final boolean isValid = this.isValid;
        final Object durationMs = this.durationMs;
        StringBuilder sb = new StringBuilder("SoundValidationResult(isValid=");
        sb.append(isValid);
        sb.append(", durationMs=");
        // A null duration prints as "null", for example SoundValidationResult(isValid=false,
        // durationMs=null).
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}
