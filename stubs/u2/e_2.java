// Stand-in for Play In-App Review (not served here): ReviewManager (obfuscated name e_2), made by
// ReviewManagerFactory.create(context) = new e_2(new m9.e_2(context)). J = the review service.
// launchReviewFlow completes at once without showing anything.
package u2;

import android.app.Activity;

public final class e_2 {
    public final Object J;

    public e_2(m9.e_2 service) {
        this.J = service;
    }

    /** requestReviewFlow() */
    public h8.h_2 requestReviewFlow() {
        return h8.o_2.forResult(new ReviewInfo());
    }

    /** launchReviewFlow(activity, reviewInfo): nothing is shown; the task completes at once. */
    public h8.h_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        return h8.o_2.forResult(null);
    }

    /** ReviewInfo */
    public static final class ReviewInfo {
    }
}
