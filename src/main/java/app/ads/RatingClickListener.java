/*
 * Click listener for the rating dialog's buttons, one instance per button, with the id picking the
 * answer: id 0 reports NO, id 1 reports YES, and any other id reports NOT_NOW. Each click passes
 * the answer to the fragment's callback if one is set. It then dismisses the dialog allowing state
 * loss, so the dialog closes even with no callback or after its state was saved.
 */
package app.ads;

import android.view.View;

import com.prinoto.syrirel.main.ui.RatingReviewDialogFragment;

import kotlin.jvm.functions.Function1;

public final class RatingClickListener implements View.OnClickListener {
    public final int id;
    public final RatingReviewDialogFragment fragment;

    public RatingClickListener(RatingReviewDialogFragment ratingReviewDialogFragment, int n10) {
        this.id = n10;
        this.fragment = ratingReviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int n10 = this.id;
        RatingReviewDialogFragment ratingReviewDialogFragment = this.fragment;
        switch (n10) {
            case 0: {
                int flags = RatingReviewDialogFragment.defaultFlags;
                // The callback is read at click time, so one set after the listener was built is
                // still used.
                Function1 callback = ratingReviewDialogFragment.callback;
                if (callback != null) {
                    callback.invoke(RatingChoice.NO);
                }
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss raises
                // once the fragment's state is saved.
                ratingReviewDialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int flags = RatingReviewDialogFragment.defaultFlags;
                Function1 callback = ratingReviewDialogFragment.callback;
                if (callback != null) {
                    callback.invoke(RatingChoice.YES);
                }
                ratingReviewDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int flags = RatingReviewDialogFragment.defaultFlags;
                Function1 callback = ratingReviewDialogFragment.callback;
                if (callback != null) {
                    callback.invoke(RatingChoice.NOT_NOW);
                }
                ratingReviewDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
