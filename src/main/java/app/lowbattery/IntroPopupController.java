/*
 * Decides whether to show the low battery feature intro popup and records that it was shown. Each
 * of three entry conditions has its own seen flag in AppPreference. showIntro reads that flag,
 * shows the dialog fragment under a fixed tag, and then calls markIntroSeen to set it, so once a
 * condition is marked it shows no more popups. The condition's name is passed to the fragment in
 * its argument bundle.
 */
package app.lowbattery;

import android.os.Bundle;

import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentManager;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.reaction.ui.popup.LowBatteryFeatureIntroDialogFragment;

import intro.IntroCondition;
import d5.DebugLog;
import u2.KeyBuilder;

public final class IntroPopupController {
    public static final String LOG_TAG = KeyBuilder.build("Reaction", "IntroPopup", "LowBattery");
    public final AppPreference appPreference;

    public IntroPopupController(AppPreference appPreference) {
        this.appPreference = appPreference;
    }

    /**
     * A value outside 1..3 throws NoWhenBranchMatchedException before the try block, so the
     * exception reaches the caller instead of being caught below.
     */
    public final void showIntro(FragmentManager fragmentManager, int i) {
        boolean shouldShow;
        AppPreference preference = this.appPreference;
        // Conditions are numbered from 1: onboarding, tuning tab, tuning enable
        int i2 = i - 1;
        if (i2 == 0) {
            shouldShow = !preference.getHasSeenLowBatteryIntroFromOnboard();
        } else if (i2 == 1) {
            shouldShow = !preference.getHasSeenLowBatteryIntroFromTuningTab();
        } else if (i2 == 2) {
            shouldShow = !preference.getHasSeenLowBatteryIntroFromTuningEnable();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (!shouldShow) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(3, LOG_TAG, "Intro popup already shown for condition: " + IntroCondition.label(i) + ", skipping");
            }
            return;
        }
        try {
            // If a dialog already exists under this tag, this call neither shows a second one nor
            // marks its condition seen, so that condition can still show a popup later.
            if (fragmentManager.findFragmentByTag("LowBatteryFeatureIntroDialog") != null) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(3, LOG_TAG, "Intro popup already showing");
                }
            } else {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(3, LOG_TAG, "Showing low battery feature intro popup with condition: ".concat(IntroCondition.label(i)));
                }
                LowBatteryFeatureIntroDialogFragment fragment = new LowBatteryFeatureIntroDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("intro_condition", IntroCondition.name(i));
                fragment.setArguments(bundle);
                fragment.show(fragmentManager, "LowBatteryFeatureIntroDialog");
                // The flag is set right after show() queues the fragment transaction, not when the
                // user closes the dialog.
                markIntroSeen(i);
            }
        } catch (Exception e) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(3, LOG_TAG, "Failed to show intro popup: " + e.getMessage());
            }
            // The condition is marked seen even on failure, so later calls do not keep retrying a
            // popup that could not be shown.
            markIntroSeen(i);
        }
    }

    /**
     * Uses the same 1-based condition as showIntro. For example, 2 becomes index 1 and sets the
     * tuning-tab flag. Any value outside 1..3 is ignored rather than throwing.
     */
    public final void markIntroSeen(int i) {
        String message;
        int i2 = i - 1;
        if (i2 == 0) {
            this.appPreference.setHasSeenLowBatteryIntroFromOnboard(true);
            if (DebugLog.isEnabled()) {
                message = "Marked intro popup as seen for FROM_ONBOARD_ZENNOTO";
            } else {
                return;
            }
        } else if (i2 == 1) {
            this.appPreference.setHasSeenLowBatteryIntroFromTuningTab(true);
            if (DebugLog.isEnabled()) {
                message = "Marked intro popup as seen for FROM_TUNING_TAB";
            } else {
                return;
            }
        } else if (i2 == 2) {
            this.appPreference.setHasSeenLowBatteryIntroFromTuningEnable(true);
            if (DebugLog.isEnabled()) {
                message = "Marked intro popup as seen for FROM_TUNING_ENABLE";
            } else {
                return;
            }
        } else {
            return;
        }
        DebugLog.log(3, LOG_TAG, message);
    }
}
