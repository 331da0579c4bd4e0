package c2;

import androidx.fragment.app.FragmentActivity;

import app.ads2.InAppReviewHelper;

import kotlin.jvm.functions.Function0;

/**
 * Completion listener of the in-app review request (kind 2, from InAppReviewHelper.requestReview): with a
 * review info it launches the review flow and calls back when that ends; when the request failed it calls back
 * at once.
 */
public final class e_2 implements h8.OnCompleteListener {
    public final InAppReviewHelper helper;
    public final FragmentActivity activity;
    public final Function0 callback;
    public final int kind;

    public e_2(InAppReviewHelper helper, FragmentActivity activity, Function0 callback, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void a(h8.h_2 task) {
        if (task.isSuccessful()) {
            helper.reviewManager.launchReviewFlow(activity, task.getResult()).k(done -> callback.invoke());
        } else {
            callback.invoke();
        }
    }
}
