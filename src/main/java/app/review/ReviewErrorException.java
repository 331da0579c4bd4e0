/*
 * Status exception fixed to code -1, with "Review Error(-1): " as its message, followed by the
 * code's description and a reference anchor from ReviewErrorCodes, or by nothing when -1 has no
 * description.
 */
package app.review;

import com.google.android.gms.common.api.Status;

import errors.ReviewErrorCodes;

import java.util.Locale;

public final class ReviewErrorException extends StatusException {
    public ReviewErrorException() {
        super(new Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                !ReviewErrorCodes.descriptions.containsKey(-1) ? ""
                        : (String) ReviewErrorCodes.descriptions.get(-1)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) ReviewErrorCodes.anchors.get(-1) + ")"), null, null));
    }
}
