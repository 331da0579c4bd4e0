package offer;

import android.os.CountDownTimer;

import app.binding.BaseClockBinding;
import com.prinoto.syrirel.zennoto.ZennoToOfferActivity;

/**
 * Counts the offer's remaining time down in one-second steps and shows it as hours and minutes in
 * the four digit views (HH MM). A time already run out shows 00 00.
 */
public final class OfferCountDownTimer extends CountDownTimer {
    public final ZennoToOfferActivity activity;

    public OfferCountDownTimer(long millisInFuture, ZennoToOfferActivity activity) {
        super(Math.max(millisInFuture, 0L), 1000L);
        this.activity = activity;
        showRemaining(millisInFuture);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        showRemaining(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        showRemaining(0L);
    }

    private void showRemaining(long millis) {
        BaseClockBinding binding = activity.zennoToBinding;
        if (binding == null) {
            return;
        }
        long totalMinutes = Math.max(millis, 0L) / 60000L;
        // Hours above 99 keep only their last two digits.
        long hours = (totalMinutes / 60L) % 100L;
        long minutes = totalMinutes % 60L;
        binding.hourTensDigit.setText(String.valueOf(hours / 10L));
        binding.hourOnesDigit.setText(String.valueOf(hours % 10L));
        binding.minuteTensDigit.setText(String.valueOf(minutes / 10L));
        binding.minuteOnesDigit.setText(String.valueOf(minutes % 10L));
    }
}
