package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The completion handed to InAppReviewHelper when nothing follows the review flow: DEFAULT does nothing.
 */
public final class ReviewCompletion extends Lambda implements Function0 {
    public static final ReviewCompletion DEFAULT = new ReviewCompletion();

    private ReviewCompletion() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
