/*
 * A single event marker named "rating_review_yes", passed to EventTracking; the private
 * constructor makes INSTANCE the only one.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class RatingReviewYesTracking extends EventTracking {

    public static final RatingReviewYesTracking INSTANCE = new RatingReviewYesTracking();

    private RatingReviewYesTracking() {
        super("rating_review_yes", null, 2, null);
    }
}
