/*
 * Holds the fifteen views of the Others page, filled either through the constructor directly or by
 * bind(). bind() searches a finished view tree for each id in one fixed order and builds the
 * binding from the results. The id array, the views array and the constructor's parameters must
 * keep the same order. A missing view stops binding with an exception, and a view of the wrong
 * class fails at its cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinoto.syrirel.customview.RobotoW500;

/**
 * View binding of fragment_tuning_others (the Others page of the Tuning tab): the low-battery
 * warning switch and its interval row (bar and label, id txtLowBatteryIntervalValue), the sound
 * switch and its picker row (sound name, duration note, preview button), and the auto connect /
 * play / pause and single-pod switches. bind() looks the views up.
 */
public final class TuningOthersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat switchShowLowBattery;
    public final LinearLayout layoutLowBatteryInterval;
    public final AppCompatSeekBar seekBarLowBatteryInterval;
    public final RobotoW500 txtLowBatteryInterval;
    public final LinearLayout layoutPlaySound;
    public final SwitchCompat switchPlaySound;
    public final LinearLayout layoutSoundPicker;
    public final RobotoW500 txtSoundName;
    public final RobotoW500 txtSoundDurationInfo;
    /**
     * Typed as plain View rather than a button class, so any widget under this id is accepted.
     */
    public final View btnPreviewSound;
    public final SwitchCompat switchAutoConnect;
    public final SwitchCompat switchAutoPlay;
    public final SwitchCompat switchAutoPause;
    public final SwitchCompat switchSinglePodMode;

    public TuningOthersBinding(ConstraintLayout rootView, SwitchCompat switchShowLowBattery,
            LinearLayout layoutLowBatteryInterval, AppCompatSeekBar seekBarLowBatteryInterval,
            RobotoW500 txtLowBatteryInterval, LinearLayout layoutPlaySound, SwitchCompat switchPlaySound,
            LinearLayout layoutSoundPicker, RobotoW500 txtSoundName, RobotoW500 txtSoundDurationInfo,
            View btnPreviewSound, SwitchCompat switchAutoConnect, SwitchCompat switchAutoPlay,
            SwitchCompat switchAutoPause, SwitchCompat switchSinglePodMode) {
        this.rootView = rootView;
        this.switchShowLowBattery = switchShowLowBattery;
        this.layoutLowBatteryInterval = layoutLowBatteryInterval;
        this.seekBarLowBatteryInterval = seekBarLowBatteryInterval;
        this.txtLowBatteryInterval = txtLowBatteryInterval;
        this.layoutPlaySound = layoutPlaySound;
        this.switchPlaySound = switchPlaySound;
        this.layoutSoundPicker = layoutSoundPicker;
        this.txtSoundName = txtSoundName;
        this.txtSoundDurationInfo = txtSoundDurationInfo;
        this.btnPreviewSound = btnPreviewSound;
        this.switchAutoConnect = switchAutoConnect;
        this.switchAutoPlay = switchAutoPlay;
        this.switchAutoPause = switchAutoPause;
        this.switchSinglePodMode = switchSinglePodMode;
    }

    /** Looks the views up under root; a missing one throws, naming its id. */
    public static TuningOthersBinding bind(View root) {
        // Index i here becomes constructor argument i+1. For example, txtLowBatteryIntervalValue
        // sits at index 3 and ends up in txtLowBatteryInterval, so adding a view means inserting
        // it at the same position in both places.
        int[] ids = {com.prinoto.syrirel.R.id.switchShowLowBattery, com.prinoto.syrirel.R.id.layoutLowBatteryInterval,
                com.prinoto.syrirel.R.id.seekBarLowBatteryInterval, com.prinoto.syrirel.R.id.txtLowBatteryIntervalValue,
                com.prinoto.syrirel.R.id.layoutPlaySound, com.prinoto.syrirel.R.id.switchPlaySound,
                com.prinoto.syrirel.R.id.layoutSoundPicker, com.prinoto.syrirel.R.id.txtSoundName,
                com.prinoto.syrirel.R.id.txtSoundDurationInfo, com.prinoto.syrirel.R.id.btnPreviewSound,
                com.prinoto.syrirel.R.id.switchAutoConnect, com.prinoto.syrirel.R.id.switchAutoPlay,
                com.prinoto.syrirel.R.id.switchAutoPause, com.prinoto.syrirel.R.id.switchSinglePodMode};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only below root, so root itself is never matched into one
            // of the fields.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id; getResourceName gives the full
                // package:id/name form, so the message says which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each slot is cast to its field's class, so a layout change that swaps a widget's type
        // fails here with a ClassCastException. Slot 9 stays a plain View, and root must be a
        // ConstraintLayout.
        return new TuningOthersBinding((ConstraintLayout) root, (SwitchCompat) views[0], (LinearLayout) views[1],
                (AppCompatSeekBar) views[2], (RobotoW500) views[3], (LinearLayout) views[4], (SwitchCompat) views[5],
                (LinearLayout) views[6], (RobotoW500) views[7], (RobotoW500) views[8], views[9],
                (SwitchCompat) views[10], (SwitchCompat) views[11], (SwitchCompat) views[12], (SwitchCompat) views[13]);
    }

    @Override
    public final View getRoot() {
        // When the binding was made by bind(), this is the very view bind() was given.
        return rootView;
    }
}
