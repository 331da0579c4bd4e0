/*
 * A single event marker named "rating_review_no", passed to EventTracking; the private constructor
 * makes INSTANCE the only one.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class RatingReviewNoTracking extends EventTracking {

    public static final RatingReviewNoTracking INSTANCE = new RatingReviewNoTracking();

    private RatingReviewNoTracking() {
        super("rating_review_no", null, 2, null);
    }
}
