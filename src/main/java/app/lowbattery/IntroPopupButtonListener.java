/*
 * Handles the intro popup's buttons by the mode fixed at construction. Mode 0 only dismisses the
 * fragment. Any other mode may first switch the host activity to the tuning tab, and then
 * dismisses.
 */
package app.lowbattery;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinoto.syrirel.reaction.ui.popup.LowBatteryFeatureIntroDialogFragment;

public final class IntroPopupButtonListener implements View.OnClickListener {
    public final int mode;
    public final LowBatteryFeatureIntroDialogFragment fragment;

    public IntroPopupButtonListener(LowBatteryFeatureIntroDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LowBatteryFeatureIntroDialogFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = LowBatteryFeatureIntroDialogFragment.DEFAULT_VALUE;
                fragment.dismiss();
                return;
            default:
                int i2 = LowBatteryFeatureIntroDialogFragment.DEFAULT_VALUE;
                // Opening from the tuning tab needs no navigation
                if (fragment.introCondition != 1) {
                    // Navigation happens only when the hosting activity implements TurningTabHost.
                    // Otherwise, or when getActivity() returns null for a detached fragment, the
                    // instanceof check fails and the popup just closes.
                    FragmentActivity activity = fragment.getActivity();
                    TurningTabHost mainActivity = activity instanceof TurningTabHost ? (TurningTabHost) activity : null;
                    if (mainActivity != null) {
                        mainActivity.showTurningTab();
                    }
                }
                fragment.dismiss();
                return;
        }
    }
}
