/*
 * Handles every switch on the "others" tuning screen through one listener class, with toggleId
 * choosing which setting a change applies to. Most cases log a click event with the new state as
 * text, then write the setting to the fragment's app preferences. Some cases also show or hide a
 * related layout. The listener reads fragment.binding each time it fires rather than keeping its
 * own copy.
 */
package tuning.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.binding.TuningOthersBinding;
import app.common.DispatchingRunnable;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;

public final class OthersToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 is the low battery sound, 1 auto connect, 2 auto play, 3 auto pause, 4
     * single pod mode, and any other value the low battery display.
     */
    public final int toggleId;
    public final TuningOthersFragment fragment;

    public OthersToggleListener(TuningOthersFragment fragment, int toggleId) {
        this.toggleId = toggleId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TuningOthersFragment fragment = this.fragment;
        switch (this.toggleId) {
            case 0: {
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("low_battery_play_sound", "others", String.valueOf(isChecked)));
                fragment.getAppPreference().setLowBatteryPlaySound(isChecked);
                TuningOthersBinding binding = fragment.binding;
                View layoutSoundPicker = binding.layoutSoundPicker;
                // The sound picker only matters while the low battery sound is on, so it is shown
                // or collapsed together with the switch.
                layoutSoundPicker.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("auto_connect", "others", String.valueOf(isChecked)));
                fragment.getAppPreference().setAutoConnect(isChecked);
                return;
            }
            case 2: {
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("auto_play", "others", String.valueOf(isChecked)));
                fragment.getAppPreference().setAutoPlay(isChecked);
                return;
            }
            case 3: {
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("auto_pause", "others", String.valueOf(isChecked)));
                fragment.getAppPreference().setAutoPause(isChecked);
                return;
            }
            case 4: {
                // Non-purchasing users may get an ad when remote config allows it on tuning screens
                if (!fragment.getAppPreference().isPurchase() && fragment.remoteConfigManager.getValue().showAdsTuning()) {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity() is null once the fragment is detached; the ad is then skipped,
                    // but the setting is still saved below.
                    if (activity != null) {
                        AdManager adManager = fragment.adManager.getValue();
                        adManager.showInterstitial(activity, null);
                    }
                }
                // This case records no click event, and the preference is written whether or not
                // an ad was shown.
                fragment.getAppPreference().setSinglePodMode(isChecked);
                return;
            }
            default: {
                AnalyticsTracker eventTrackingManager = fragment.getEventTrackingManager();
                eventTrackingManager.track(new TunningClickTracking("show_low_battery", "others", String.valueOf(isChecked)));
                fragment.getAppPreference().setShowLowBattery(isChecked);
                TuningOthersBinding binding = fragment.binding;
                View layoutLowBatteryInterval = binding.layoutLowBatteryInterval;
                // The interval bar is only visible while the low battery display is on, and the
                // fragment is told of each change.
                layoutLowBatteryInterval.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                fragment.onShowLowBatteryChanged(isChecked);
                if (isChecked) {
                    // Only when turning on, work for the fragment (DispatchingRunnable code 13) is
                    // posted to the root view's queue and runs after 300 ms rather than at once.
                    fragment.binding.rootView.postDelayed(new DispatchingRunnable(13, fragment), 300L);
                }
                return;
            }
        }
    }
}
