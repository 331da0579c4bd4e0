package tuning.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.base.TunningClickTracking;
import com.prinoto.syrirel.main.ui.fragments.tuning.TuningPopupFragment;
import com.google.android.material.chip.Chip;

import app.binding.TuningPopupBinding;

/**
 * For kind 0, owner is the popup fragment. For any other kind, owner is a Chip and the change goes
 * to its Q listener.
 */
public final class PopupCloseListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public PopupCloseListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                TuningPopupFragment fragment = (TuningPopupFragment) this.owner;
                // As with the other popup settings, onSettingChanged runs before the change is
                // tracked and saved.
                fragment.onSettingChanged();
                AnalyticsTracker tracker = fragment.eventTracker.getValue();
                tracker.track(new TunningClickTracking("show_close", "popup", String.valueOf(isChecked)));
                fragment.getAppPreference().setShowClosePopup(isChecked);
                TuningPopupBinding binding = fragment.binding;
                View imgClose = binding.imgClose;
                // The preview's close icon follows the toggle right away.
                imgClose.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                // Forward the change to the listener the chip holds, if any
                // (Material's own Chip lambda, merged here by R8: Chip keeps this listener in the
                // private field onCheckedChangeListenerInternal, out of reach; no app code builds
                // this kind, so the change is dropped.)
                CompoundButton.OnCheckedChangeListener listener = null;
                if (listener != null) {
                    // The same button and state pass through unchanged; with no listener set, the
                    // change is dropped.
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
        }
    }
}
