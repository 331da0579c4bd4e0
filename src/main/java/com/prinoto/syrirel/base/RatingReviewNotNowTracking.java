/*
 * A single event marker named "rating_review_not_now", passed to EventTracking; the private
 * constructor makes INSTANCE the only one.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class RatingReviewNotNowTracking extends EventTracking {

    public static final RatingReviewNotNowTracking INSTANCE = new RatingReviewNotNowTracking();

    private RatingReviewNotNowTracking() {
        super("rating_review_not_now", null, 2, null);
    }
}
