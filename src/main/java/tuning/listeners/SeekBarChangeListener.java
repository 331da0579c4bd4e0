/*
 * Turns seek bar moves into delay settings for two tuning screens, chosen by the interval field.
 * While dragging, onProgressChanged only rewrites the label next to the bar. The value is logged
 * and saved once, in onStopTrackingTouch, when the touch ends. Case 0 maps progress to a low
 * battery warning interval in minutes on the others screen. Any other value maps progress to a
 * popup delay in seconds on the popup screen.
 */
package tuning.listeners;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.ads2.AnalyticsTracker;
import app.binding.TuningOthersBinding;
import app.binding.TuningPopupBinding;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Not a length of time: 0 selects the others screen and any other value the popup screen, and
     * target must be the matching fragment type or the casts fail.
     */
    public final int interval;
    public final Fragment target;

    public SeekBarChangeListener(Fragment target, int interval) {
        this.interval = interval;
        this.target = target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.interval) {
            case 0: {
                TuningOthersBinding binding = ((TuningOthersFragment) this.target).binding;
                // Progress 0 shows "5 min" and progress 2 shows "15 min".
                binding.txtLowBatteryInterval.setText((progress + 1) * 5 + " min");
                return;
            }
            default: {
                // Progress 0 shows as 1s, matching the value saved when the touch ends, while
                // progress 7 shows 7s.
                int seconds = progress == 0 ? 1 : progress;
                TuningPopupBinding binding = ((TuningPopupFragment) this.target).binding;
                binding.txtDelay.setText(seconds + "s");
                return;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.interval) {
            case 0: {
                // Each step of the bar is five minutes, starting at five
                int minutes = ((seekBar != null ? seekBar.getProgress() : 5) + 1) * 5;
                TuningOthersFragment fragment = (TuningOthersFragment) this.target;
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("low_battery_interval", "others", String.valueOf(minutes)));
                fragment.getAppPreference().setLowBatteryWarningInterval(minutes);
                return;
            }
            default: {
                // A delay of zero is stored as one second
                int seconds = 1;
                if (!(seekBar != null && seekBar.getProgress() == 0)) {
                    if (seekBar != null) {
                        seconds = seekBar.getProgress();
                    } else {
                        // Without a seekBar the delay saved is 5 seconds.
                        seconds = 5;
                    }
                }
                TuningPopupFragment fragment = (TuningPopupFragment) this.target;
                AnalyticsTracker tracker = fragment.eventTracker.getValue();
                tracker.track(new TunningClickTracking("delay_spd", "popup", String.valueOf(seconds)));
                fragment.getAppPreference().setTimeDelayShowPopup(seconds);
                return;
            }
        }
    }
}
