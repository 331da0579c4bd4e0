package tasks;

import androidx.viewpager2.widget.ViewPager2;

import com.prinoto.syrirel.zennoto.onboard.ZennoToTwoOnboardActivity;

/**
 * Periodic screen update, told apart by kind. Kind 12 (the only one the code creates) auto-scrolls
 * ZennoToTwoOnboardActivity's benefit pager: it moves to currentPage (kept by the pager's page
 * callback as the page after the one shown, wrapping round) and runs again after
 * AUTO_SCROLL_INTERVAL ms; the activity removes it in onDestroy.
 */
public final class UpdateRunnable implements Runnable {
    public static final long AUTO_SCROLL_INTERVAL = 3000L;
    public final int kind;
    public final Object target;

    public UpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ZennoToTwoOnboardActivity activity = (ZennoToTwoOnboardActivity) target;
        ViewPager2 pager = activity.zennoToBinding.benefitPager;
        int count = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        if (count > 0) {
            pager.setCurrentItem(activity.currentPage % count, true);
        }
        activity.getHandler().postDelayed(this, AUTO_SCROLL_INTERVAL);
    }
}
